/*
 * Writes a schema-1 menu_builder.db by hand with plain SQLite, then opens it through
 * DatabaseModule to check that the migration keeps the cached row and adds the version table the
 * DAO then writes and reads.
 */
package app.database.provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DatabaseModule opens a schema-1 menu cache (pages only) through menuBuilderMigrations: rows stay, the version table comes. */
@RunWith(RobolectricTestRunner::class)
class MenuBuilderMigrationTest {
    @Test
    fun schemaOneCacheKeepsItsPagesAndGainsVersions() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The file must exist at the path Room opens, so its directory is made first; version 1
        // marks it as the old schema to migrate from.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("menu_builder.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE IF NOT EXISTS `menu_builder_cache` (`language` TEXT NOT NULL, `group` TEXT NOT NULL, `id` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`language`, `group`))")
            it.execSQL("INSERT INTO menu_builder_cache VALUES (?, ?, ?, ?)", arrayOf("fa", "home", 4, "{}"))
            it.version = 1
        }
        val db = DatabaseModule.provideMenuBuilderDatabase(context)
        val dao = DatabaseModule.provideMenuBuilderCacheDao(db)
        // The row inserted with id 4 survives the migration and reads back as a Long.
        assertEquals(listOf(4L), dao.observeMenuCacheByLanguage("fa").first().map { it.id })
        dao.insertMenuCacheVersion(MenuBuilderCacheVersionEntity("fa", 2f))
        // The version read runs on the IO dispatcher; a missing row would fail at the !! before
        // the value is compared.
        assertEquals(2f, withContext(Dispatchers.IO) { dao.getMenuCacheVersion("fa") }!!.version)
        db.close()
    }
}
