/*
 * Wraps the notes database for the notepad screens, turning its writes into cold flows that run
 * only when collected. Notes carry localUpdate, isSync and isDelete flags, which the write methods
 * set before saving. Folder membership is a set of relation rows joining a label id to a note id,
 * added and removed by the folder and label methods. Settings such as the token and local mode
 * live in a private SharedPreferences file named notebook.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.note.NoteRepository
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import com.app.tlbx.local.note.NoteWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import repository.NotebookRepository

/**
 * The notepad's repository over the notes database (the built NotesHelperImpl as app.note.NoteRepository): notes,
 * their folders (labels joined by relations), and the notepad's few settings in its own preferences. A deleted note
 * stays as deleted and unsynced (the trash and the sync worker read it).
 */
class NotebookRepositoryImpl(
    private val context: Context,
    private val notes: NoteRepository
) : NotebookRepository {

    /**
     * Every setting below reads or writes this file; apply() saves in the background.
     */
    private val preferences = context.getSharedPreferences("notebook", Context.MODE_PRIVATE)

    override fun getToken(): String = preferences.getString("token", "") ?: ""

    override fun setToken(token: String) {
        preferences.edit().putString("token", token).apply()
    }

    override fun defaultText(): String = preferences.getString("default_text", "") ?: ""

    override fun isLocalMode(): Boolean = preferences.getBoolean("local_mode", false)

    override fun markNoteSynced(noteId: Long, labelId: Int) {
        preferences.edit().putLong("note_of_$labelId", noteId).apply()
    }

    override fun getWidgetNoteId(widgetId: Int): Long = preferences.getLong("note_of_$widgetId", 0L)

    /**
     * Deleted notes stay in the database, so this filters them out; getAllNotes still returns
     * them.
     */
    override fun getNotes(): Flow<List<NoteModel>> = getAllNotes().map { list -> list.filter { !it.isDelete } }

    override fun syncPendingNotes() {
        // Each call enqueues a new one-time NoteWorker request with no unique work name, so
        // repeated calls can queue several.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(NoteWorker::class.java))
    }

    override fun getAllNotes(): Flow<List<NoteModel>> = notes.getAllNotes()

    override fun getFolderLabels(): Flow<List<NoteLabelModel>> = notes.getAllLabels()

    override suspend fun getFolderLabelById(id: Long): NoteLabelModel? = notes.getLabelById(id)

    override suspend fun getNoteById(id: Long): NoteModel? = notes.getNoteById(id)

    override fun addNote(note: NoteModel): Flow<Long> = flow {
        // Stamped just before the insert so the saved row records the time of this local change.
        note.localUpdate = System.currentTimeMillis()
        emit(notes.insertNote(note))
    }

    /**
     * The parameter shadows the notes field, so the database is reached through
     * this@NotebookRepositoryImpl. Each note is inserted first. Then each of its labels is matched
     * by title and reused, or inserted when no label has that title, and linked to the note by a
     * relation. The ids come back in input order.
     */
    override fun addPreviousNotes(notes: List<NoteModel>): Flow<List<Long>> = flow {
        emit(notes.map { note ->
            val noteId = this@NotebookRepositoryImpl.notes.insertNote(note)
            note.labels?.forEach { label ->
                val labelId = this@NotebookRepositoryImpl.notes.getLabelByTitle(label.labelTitle)?.labelId
                    ?: this@NotebookRepositoryImpl.notes.insertLabel(label)
                this@NotebookRepositoryImpl.notes.insertRelation(NoteRelationModel(labelId = labelId, noteId = noteId))
            }
            noteId
        })
    }

    override fun updateNote(note: NoteModel): Flow<Unit> = flow {
        note.localUpdate = System.currentTimeMillis()
        // Clearing isSync marks the edit as not yet synced.
        note.isSync = false
        emit(notes.updateNote(note))
    }

    override fun deleteNote(note: NoteModel): Flow<Unit> = flow {
        // A soft delete: the row is updated with the flag set, not removed.
        note.isDelete = true
        note.isSync = false
        emit(notes.updateNote(note))
    }

    override fun addNoteToFolder(folderId: Long, noteId: Long): Flow<Long> = flow {
        emit(notes.insertRelation(NoteRelationModel(labelId = folderId, noteId = noteId)))
    }

    /**
     * A label with no id falls back to 0.
     */
    override fun addFolderToNote(label: NoteLabelModel, noteId: Long): Flow<Long> =
        addNoteToFolder(label.labelId ?: 0, noteId)

    override fun deleteFolder(label: NoteLabelModel): Flow<Unit> = flow {
        emit(notes.deleteLabel(label.labelId ?: 0))
    }

    override fun getRelations(noteId: Long): Flow<List<NoteRelationModel>> = notes.getNoteRelations(noteId)

    override fun updateLabel(label: NoteLabelModel, noteId: Long): Flow<Unit> = flow {
        val labelId = label.labelId ?: 0
        if (label.isSelected == true) {
            // Checked first, so a selected label never gets a second relation to the same note.
            if (notes.getRelationsByLabel(labelId).none { it.noteId == noteId }) {
                notes.insertRelation(NoteRelationModel(labelId = labelId, noteId = noteId))
            }
        } else {
            notes.deleteRelation(noteId, labelId)
        }
        emit(Unit)
    }

    override fun updateLabel(label: NoteLabelModel): Flow<Unit> = flow { emit(notes.updateLabel(label)) }

    override suspend fun insertLabel(label: NoteLabelModel): Long = notes.insertLabel(label)

    override fun moveNote(labelId: Long, noteId: Long): Flow<Unit> = flow {
        // A zero note id adds nothing. Relations the note already has are kept, so the note also
        // stays in its earlier folders.
        if (noteId != 0L) notes.insertRelation(NoteRelationModel(labelId = labelId, noteId = noteId))
        emit(Unit)
    }
}
