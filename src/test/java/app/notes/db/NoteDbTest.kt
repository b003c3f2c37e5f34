/*
 * Inserts rows straight into the helper's database and reads them back through the DAO. The row id
 * that insert returns for the folder keys its notes, and the third note is written under a
 * different folder id so that it must be left out.
 */
package app.notes.db

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old notepad database: rows written through NoteDbHelper's tables come back through NoteDao, by folder. */
@RunWith(RobolectricTestRunner::class)
class NoteDbTest {
    @Test
    fun foldersAndTheirNotesAreReadBack() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = NoteDbHelper(context).writableDatabase
        val folder = db.insert("note_folder", null, ContentValues().apply { put("name", "Work"); put("folderPassword", "") })
        // folder + 1 is an id no folder row was given, so its note belongs to none of the folders
        // read back.
        for ((id, text) in listOf(folder to "first", folder to "second", folder + 1 to "other")) {
            db.insert("note", null, ContentValues().apply { put("folderId", id); put("content", text); put("createTime", 5L) })
        }
        val dao = NoteDao(context)
        assertEquals(listOf("Work"), dao.getFolders().map { it.name })
        val notes = dao.getNotesByFolder(folder.toInt())
        assertEquals(listOf("first", "second"), notes.map { it.content })
        // On a fresh database, note ids follow insert order from 1, so the two notes of this
        // folder get 1 and 2.
        assertEquals(listOf(1, 2), notes.map { it.id })
    }
}
