/*
 * Runs NotesRepositoryImpl over NotesHelperImpl and an in-memory Room database to check how notes
 * split by server id, sync flag and delete flag, and how labels attach to notes through relation
 * rows. Four notes cover the cases: no server id, synced, unsynced, and synced but deleted.
 */
package app.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.dbhelper.note.NotesHelperImpl
import com.app.tlbx.database.roomhelper.NotesRoomHelper
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import kotlinx.coroutines.runBlocking
import mapper.NoteLabelMapper
import mapper.NoteMapper
import mapper.NoteRelationMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The note worker's lists through Room: notes never sent (no server id) are local-only; of the sent ones,
 * synced and kept, unsynced, and deleted are apart; the notes to send are the unsynced and the deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NotesRepositoryImplTest {

    /**
     * Id 0 lets Room assign the key; only title, serverId, isSync and isDelete differ between
     * cases.
     */
    private fun note(title: String, serverId: Int?, isSync: Boolean, isDelete: Boolean = false) = NoteModel(
        id = 0, title = title, content = "", day = 1, month = 1, year = 1405, color = 1, fontSize = 18,
        date = 0, calendarType = 0, serverId = serverId, isSync = isSync, isDelete = isDelete
    )

    @Test
    fun localOnlySyncedUnsyncedAndDeletedNotesAreApart() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // In memory, so each run starts empty; main-thread queries are allowed because the test
        // calls the DAO from its own thread.
        val db = Room.inMemoryDatabaseBuilder(context, NotesRoomHelper::class.java).allowMainThreadQueries().build()
        val repository = NotesRepositoryImpl(NotesHelperImpl(db.getNotesDao(), NoteMapper(), NoteLabelMapper(), NoteRelationMapper()))

        // insertNote returns the new row's id, used below to tie the label to this note.
        val local = repository.insertNote(note("local", null, false))
        repository.insertNote(note("synced", 5, true))
        repository.insertNote(note("changed", 6, false))
        // Marked synced as well as deleted, which shows getSyncedNotes leaves out deleted notes
        // even when their sync flag is set.
        repository.insertNote(note("deleted", 7, true, isDelete = true))
        val label = repository.insertLabel(NoteLabelModel(labelId = 0, labelTitle = "work"))
        repository.insertRelation(NoteRelationModel(labelId = label, noteId = local))

        val localOnly = repository.getLocalOnlyNotes()!!
        assertEquals(listOf("local"), localOnly.map { it.title })
        assertEquals(listOf("work"), localOnly.single().labels!!.map { it.labelTitle })
        assertEquals(listOf("synced"), repository.getSyncedNotes()!!.map { it.title })
        assertEquals(listOf("changed"), repository.getUnsyncedNotes().map { it.title })
        assertEquals(listOf("deleted"), repository.getDeletedNotes().map { it.title })
        // "synced" is missing: getAllNotes gives the local-only, unsynced and deleted notes, but
        // not those synced and kept.
        assertEquals(setOf("local", "changed", "deleted"), repository.getAllNotes().map { it.title }.toSet())
        assertEquals(label, repository.getLabelByTitle("work")!!.labelId)

        repository.deleteRelation(local, label)
        // Removing the relation leaves the note with an empty label list rather than null.
        assertEquals(emptyList<String>(), repository.getLocalOnlyNotes()!!.single().labels!!.map { it.labelTitle })
        db.close()
    }
}
