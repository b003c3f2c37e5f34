/*
 * Opens each small cache database on a named file under Robolectric's context and checks how its
 * DAO keys, replaces and orders rows. Each test writes a few rows, reads them back through the
 * same DAO and closes the database.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.AdSettingsEntity
import app.ads.OfflineAdCacheEntity
import app.data.seldanex.SeldaNexCacheEntity
import app.data.seldanex.SeldaNexCacheVersionEntity
import app.news.entity.LatestPost
import com.app.tlbx.database.roomhelper.SeldaNexRoomHelper
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheEntity
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity
import com.app.tlbx.database.roomhelper.MenuBuilderRoomHelper
import app.news.entity.NewsChannelRecentReadPost
import app.tmk.entity.TmkMedia
import app.update.entity.AppUpdateStatus
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper
import com.app.tlbx.database.roomhelper.NewsRoomHelper
import com.app.tlbx.database.roomhelper.OfflineAdsRoomHelper
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The small cache databases (news posts, app update status, TMK positions, offline ads, home menu, urban transport) through their given DAO code. */
@RunWith(RobolectricTestRunner::class)
class CacheDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun newsChannelPostsAreReplacedPerChannel() = runBlocking {
        val db = Room.databaseBuilder(context, NewsRoomHelper::class.java, "news.db").build()
        val dao = db.getNewsDao()
        dao.insertLatestPost(LatestPost(1, 10, 100))
        // The same channel 1 again: the row with post 11 replaces the one with post 10 rather than
        // adding a second row.
        dao.insertLatestPost(LatestPost(1, 11, 200))
        // The recently read post is kept apart from the latest post, so writing it leaves post 11
        // untouched.
        dao.insertRecentReadPost(NewsChannelRecentReadPost(1, 9, 150))
        assertEquals(11L, dao.getLatestPost(1)!!.postId)
        assertEquals(9L, dao.getRecentReadPost(1)!!.postId)
        assertNull(dao.getLatestPost(2))
        db.close()
    }

    @Test
    fun appUpdateStatusIsCachedPerPackage() = runBlocking {
        val db = Room.databaseBuilder(context, AppUpdateStatusRoomHelper::class.java, "app_update_status.db").build()
        val dao = db.getAppUpdateStatusCacheDao()
        // The status is stored as a raw JSON string keyed by package name and comes back unparsed.
        dao.insertUpdateStatus(AppUpdateStatus("com.app.tlbx", "{\"force\":false}"))
        assertEquals("{\"force\":false}", dao.getUpdateStatus("com.app.tlbx").first()!!.appUpdateStatusData)
        // An unknown package makes the flow emit null.
        assertNull(dao.getUpdateStatus("other").first())
        db.close()
    }

    @Test
    fun tmkPositionsAreUpsertedAndListedNewestFirst() = runBlocking {
        val db = Room.databaseBuilder(context, TmkMediaPositionRoomHelper::class.java, "tmk_media.db").build()
        val dao = db.getTmkMediaPositionCacheDao()
        // Builds a media row in which only the id, the position and the sync value vary.
        fun media(id: Long, position: Long, sync: Long) =
            TmkMedia(id, null, "t$id", "u", position, 5000, "movies", sync, null, null, false, null, 10)
        dao.upsertPosition(media(1, 100, 1))
        dao.upsertPosition(media(2, 200, 2))
        // Id 1 again: the row is updated in place to position 300 and sync 3, not added as a third
        // row.
        dao.upsertPosition(media(1, 300, 3))
        assertEquals(300L, dao.getMediaById(1)!!.position)
        // Newest first by sync value, so id 1 at 3 comes before id 2 at 2.
        assertEquals(listOf(1L, 2L), dao.getRecentMedia().first().map { it!!.id })
        // Id 3 was never stored and is simply left out, giving 2.
        assertEquals(2, dao.getMediaByIds(listOf(1, 2, 3)).size)
        db.close()
    }

    @Test
    fun offlineAdsAreReplacedPerLanguage() = runBlocking {
        val db = Room.databaseBuilder(context, OfflineAdsRoomHelper::class.java, "offline_ads").build()
        val dao = db.getOfflineAdsDao()
        fun ad(language: String, content: String) = OfflineAdCacheEntity(0, language, AdSettingsEntity("image", content, "banner", null))
        dao.insertAll(listOf(ad("fa", "old"), ad("en", "english")))
        // Only the "fa" rows are replaced, and the "en" ad stays.
        dao.replaceAll(listOf(ad("fa", "new")), "fa")
        // With a single "fa" banner left, the random pick can only be "new".
        assertEquals("new", dao.getRandomAd("fa", "banner").first()!!.adSettingEntity.content)
        assertEquals("english", dao.getRandomAd("en", "banner").first()!!.adSettingEntity.content)
        // No "full" ad exists for "fa", so the flow emits null.
        assertNull(dao.getRandomAd("fa", "full").first())
        db.close()
    }

    @Test
    fun menuPagesAreCachedPerLanguageAndGroup() = runBlocking {
        val db = Room.databaseBuilder(context, MenuBuilderRoomHelper::class.java, "menu_builder.db").build()
        val dao = db.getMenuBuilderCacheDao()
        dao.insertMenuCaches(listOf(MenuBuilderCacheEntity("fa", "home", 1, "{}"), MenuBuilderCacheEntity("fa", "tools", 2, "[]")))
        dao.insertMenuCacheVersion(MenuBuilderCacheVersionEntity("fa", 3f))
        assertEquals(2, dao.observeMenuCacheByLanguage("fa").first().size)
        // Looked up by group and language, "tools" is the page with id 2.
        assertEquals(2L, dao.observeMenuCacheByGroupAndLanguage("tools", "fa").first()!!.id)
        // This read is not a flow, so it runs on Dispatchers.IO, off the main thread where Room
        // refuses blocking queries.
        assertEquals(3f, withContext(Dispatchers.IO) { dao.getMenuCacheVersion("fa") }!!.version)
        // After this call no "fa" page remains, as the next line checks.
        dao.runInTransaction()
        assertEquals(0, dao.observeMenuCacheByLanguage("fa").first().size)
        db.close()
    }

    @Test
    fun urbanTransportCacheIsKeptPerType() = runBlocking {
        val db = Room.databaseBuilder(context, SeldaNexRoomHelper::class.java, "urban_transport_cache.db").build()
        val dao = db.getSeldaNexDao()
        // Cache and version are kept per type, and here METRO has only a cache row while BRT has
        // only a version row.
        dao.insertCache(SeldaNexCacheEntity(SeldaNexType.METRO, "{\"lines\":[]}"))
        dao.insertCacheVersion(SeldaNexCacheVersionEntity(SeldaNexType.BRT, 4))
        // Both plain reads run on Dispatchers.IO for the same reason as the menu version read.
        withContext(Dispatchers.IO) {
            assertEquals("{\"lines\":[]}", dao.getCache(SeldaNexType.METRO).response)
            assertEquals(4L, dao.getCacheVersion(SeldaNexType.BRT).version)
        }
        db.close()
    }
}
