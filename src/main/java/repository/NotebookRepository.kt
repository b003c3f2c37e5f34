package repository

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import kotlinx.coroutines.flow.Flow

/**
 * The notepad's notes, folders (labels) and settings, as its view models and use cases call them;
 * com.app.tlbx.data.repository.NotebookRepositoryImpl keeps them in the notes database.
 */
interface NotebookRepository {
    /** The notepad's lock; a note list under a lock opens through the note settings first. */
    fun getToken(): String
    /** Sets the notepad's lock (its password); empty takes it off. */
    fun setToken(token: String)
    /** The text a new note's screen checks before it opens (a lock like [getToken]). */
    fun defaultText(): String
    /** Whether the old notepad's notes have been brought in (loading them again is skipped). */
    fun isLocalMode(): Boolean
    /** Records [noteId] as the note picked for [labelId] (the note widget's id when the list was opened from it). */
    fun markNoteSynced(noteId: Long, labelId: Int)
    /** The note [markNoteSynced] recorded for the note widget [widgetId]; 0 when none was picked. */
    fun getWidgetNoteId(widgetId: Int): Long
    /** The notes the note widget picks its note from (the list's notes, deleted ones left out). */
    fun getNotes(): Flow<List<NoteModel>>
    /** Hands the notes not yet on the server to the note sync worker. */
    fun syncPendingNotes()
    fun getAllNotes(): Flow<List<NoteModel>>
    fun getFolderLabels(): Flow<List<NoteLabelModel>>
    suspend fun getFolderLabelById(id: Long): NoteLabelModel?
    suspend fun getNoteById(id: Long): NoteModel?
    /** Emits the new note's row id. */
    fun addNote(note: NoteModel): Flow<Long>
    fun addPreviousNotes(notes: List<NoteModel>): Flow<List<Long>>
    fun updateNote(note: NoteModel): Flow<Unit>
    fun deleteNote(note: NoteModel): Flow<Unit>
    fun addNoteToFolder(folderId: Long, noteId: Long): Flow<Long>
    fun addFolderToNote(label: NoteLabelModel, noteId: Long): Flow<Long>
    fun deleteFolder(label: NoteLabelModel): Flow<Unit>
    /** The folders [noteId] is in (the folder chooser checks them). */
    fun getRelations(noteId: Long): Flow<List<NoteRelationModel>>
    /** Puts [noteId] into [label] when the label is selected, else takes it out. */
    fun updateLabel(label: NoteLabelModel, noteId: Long): Flow<Unit>
    /** Stores a renamed folder. */
    fun updateLabel(label: NoteLabelModel): Flow<Unit>
    /** Emits the new folder's row id. */
    suspend fun insertLabel(label: NoteLabelModel): Long
    /** Puts [noteId] into folder [labelId]; note 0 (none, a folder made from the list) is left alone. */
    fun moveNote(labelId: Long, noteId: Long): Flow<Unit>
}
