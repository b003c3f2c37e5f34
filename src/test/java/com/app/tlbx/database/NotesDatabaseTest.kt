/*
 * Writes two notes and one label through the notes DAO and links the label to one note. It then
 * checks the note-to-labels maps, the split between local and server notes, relation deletion and
 * lookup by server id.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notes.NoteEntity
import app.notes.NoteLabelEntity
import app.notes.NoteLabelRelation
import com.app.tlbx.database.roomhelper.NotesRoomHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notes with labels written and read back through NotesDaoImpl (the notepad's database). */
@RunWith(RobolectricTestRunner::class)
class NotesDatabaseTest {
    @Test
    fun notesAreListedWithTheirLabelsAndSyncState() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.databaseBuilder(context, NotesRoomHelper::class.java, "notes.db").build()
        val dao = db.getNotesDao()
        // Only the title, the server id and the last value vary between notes; the title is also
        // passed a second time further along.
        fun note(title: String, serverId: Int?, update: Long) =
            NoteEntity(0, title, "text", 1, 2, 1405, 1, 18, 0L, 0, serverId, false, false, 0L, title, update)
        val shopping = dao.insertNote(note("shopping", null, 2))
        val work = dao.insertNote(note("work", 7, 1))
        val home = dao.insertLabel(NoteLabelEntity(0, "home"))
        // insertNote and insertLabel return the new rows' ids, which the relation needs, so the
        // notes and the label must be written before it.
        dao.insertRelation(NoteLabelRelation(labelId = home, noteId = shopping))

        val all = dao.getAllNotesWithLabels().first()
        assertEquals(listOf("shopping", "work"), all.keys.map { it.title })
        assertEquals(listOf("home"), all.entries.first { it.key.title == "shopping" }.value.map { it.labelTitle })
        // shopping has no server id and work has 7, so only shopping is a local note and only work
        // is a server note.
        assertEquals(listOf("shopping"), dao.getLocalNotesWithLabels().keys.map { it.title })
        assertEquals(listOf("work"), dao.getServerNotesByIsSync(false).keys.map { it.title })
        dao.deleteRelation(shopping, home)
        assertEquals(0, dao.getRelationsByNoteId(shopping).first().size)
        assertEquals(work, dao.getNotesByServerId(7).single().id)
        db.close()
    }
}
