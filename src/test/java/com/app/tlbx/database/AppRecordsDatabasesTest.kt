/*
 * Opens each record database with Room on a named file under Robolectric's context, writes rows
 * through its DAO or data source and reads them back. Each test closes its own database at the
 * end.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.entity.UserActivityEntity
import app.fiveofour.entity.FiveOFourWord
import app.fiveofour.entity.LeitnerCard
import com.app.tlbx.database.roomhelper.FiveOFourLeitnerRoomHelper
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import com.app.tlbx.database.roomhelper.FiveOFourRoomHelper
import com.app.tlbx.database.roomhelper.SearchHistoryRoomHelper
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper
import com.app.tlbx.database.datasourceimpl.CacheUserActivityDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own record databases (analytics events, search history, 504 words) written and read through their DAO code. */
@RunWith(RobolectricTestRunner::class)
class AppRecordsDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only the id and the final field vary. The time is stored as a string, and it is what the
     * queue orders by.
     */
    private fun event(id: String, time: Long) = UserActivityEntity(id, "tool", "shortcut", "open", "Pixel", "Google",
        "Android", "15", null, null, null, null, null, null, null, "1080x2400", "1.0", "fa", "bazaar", null, null,
        null, null, null, null, null, null, null, null, null, null, "s1", time.toString())

    @Test
    fun userActivitiesAreQueuedOldestFirstAndRemovedWhenSent() = runBlocking {
        val db = Room.databaseBuilder(context, UserActivityRoomHelper::class.java, "user_activity.db").build()
        val dao = db.getUserActivityDao()
        dao.insertActivity(event("e2", 2000))
        // Inserted out of time order, so that the read order can only come from the stored time.
        dao.insertActivity(event("e1", 1000))
        dao.insertActivity(event("e3", 3000))
        // With a limit of 2, the oldest two come back: e1 at 1000 and e2 at 2000.
        val firstTwo = dao.getRecentActivities(2)
        assertEquals(listOf("e1", "e2"), firstTwo.map { it.eventId })
        dao.deleteActivities(firstTwo)
        assertEquals(listOf("e3"), dao.getRecentActivities(10).map { it.eventId })
        db.close()
    }

    @Test
    fun theSyncDropsOnlyExpiredAndSentActivities() = runBlocking {
        val db = Room.databaseBuilder(context, UserActivityRoomHelper::class.java, "user_activity.db").build()
        val source = CacheUserActivityDataSourceImpl(db.getUserActivityDao())
        val now = System.currentTimeMillis()
        // "expired" has time 1000, far in the past. n1 and n2 are current and one millisecond
        // apart, so their order is fixed.
        listOf(event("expired", 1000), event("n1", now), event("n2", now + 1)).forEach { db.getUserActivityDao().insertActivity(it) }
        // This call leaves n1 and n2 in place, and only the old row goes.
        source.deleteAllActivities()
        // The single oldest remaining row is n1, so only n2 survives.
        source.deleteActivities(source.getRecentActivities(1))
        assertEquals(listOf("n2"), source.getRecentActivities(20).map { it.eventId })
        db.close()
    }

    @Test
    fun searchHistoryKeepsTheEightNewest() = runBlocking {
        val db = Room.databaseBuilder(context, SearchHistoryRoomHelper::class.java, "search_history.db").build()
        val dao = db.getSearchHistoryDao()
        for (id in 1L..10L) {
            dao.addHistory(id)
            // The pause gives each entry a distinct time, so newest-first order is well defined.
            Thread.sleep(2)
        }
        // Ten ids are added and eight kept, 10 down to 3, with 1 and 2 dropped.
        assertEquals((10L downTo 3L).toList(), dao.getAll().first().map { it.shortcutId })
        db.close()
    }

    @Test
    fun fiveOFourWordsAreStoredAndReadByLesson() = runBlocking {
        val db = Room.databaseBuilder(context, FiveOFourRoomHelper::class.java, "five_o_four.db").build()
        val dao = db.getFiveOFourDao()
        dao.insertWord(FiveOFourWord(1, 1, "abandon", "v", "əˈbændən", "They abandoned the car.", "leave", "ترک کردن", 0, 0))
        dao.insertWord(FiveOFourWord(2, 2, "keen", "adj", "kiːn", "She is keen on music.", "eager", "مشتاق", 1, 0))
        // Room refuses blocking queries on the main thread, where Robolectric runs this test body,
        // so the non-flow read runs on Dispatchers.IO.
        assertEquals(listOf("keen"), withContext(Dispatchers.IO) { dao.getWordsByLesson(2) }.map { it.word })
        // The Persian synonym must come back character for character.
        assertEquals("ترک کردن", dao.getAllWords().first().first().persianSynonyms)
        db.close()
    }

    @Test
    fun leitnerCardsDueByReviewDate() = runBlocking {
        val db = Room.databaseBuilder(context, FiveOFourLeitnerRoomHelper::class.java, "five_o_four_leitner.db").build()
        val dao = db.getFiveOFourLeitnerDao()
        dao.insertLeitnerWord(LeitnerCard(1, FiveOFourWordModel(1, 1, "abandon", currentLeitnerBox = 2), "2026-01-01", "2026-01-05"))
        dao.insertLeitnerWord(LeitnerCard(2, FiveOFourWordModel(2, 1, "keen"), "2026-01-01", "2026-02-01"))
        // The first card's review date falls before the query date and the second's after it, so
        // only "abandon" is due.
        val due = withContext(Dispatchers.IO) { dao.getDueWords("2026-01-10") }
        assertEquals(listOf("abandon"), due.map { it.wordModel.word })
        // The stored model keeps its box number, 2.
        assertEquals(2, due.single().wordModel.currentLeitnerBox)
        assertEquals(2, dao.getAllLeitnerWords().first()!!.size)
        db.close()
    }
}
