/*
 * Combines note preferences, selection, search state and widget links with note, label and
 * notebook data. Reads come as Flows of lists or as suspend lookups with nullable results. Most
 * writes return Flow<Resource<*>>, while addNote emits the new id as a Long and addNoteLabel
 * returns its id directly.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import com.app.tlbx.domain.model.note.NoteSettingResponseModel
import com.app.tlbx.domain.model.notebook.NotebookModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow

interface NoteRepository {
    // Selection Management
    fun setSelectedNotebookId(notebookId: Long)
    fun clearNoteSelection()
    
    // Preferences
    fun getNoteSortOrder(): Int
    /**
     * Sort order and view mode are stored as Int codes; isSortAscending reports the direction
     * separately.
     */
    fun setNoteSortOrder(sortOrder: Int)
    fun setNoteViewMode(viewMode: Int)
    fun isSortAscending(): Boolean
    fun getNoteCount(): Int
    
    // Data Flows
    fun getNotes(): Flow<List<NoteModel>>
    suspend fun getNoteById(id: Long): NoteModel?
    fun getNoteLabels(): Flow<List<NoteLabelModel>>
    fun getNoteRelations(id: Long): Flow<List<NoteRelationModel>>
    fun getNotebooks(): Flow<Resource<List<NotebookModel>>>
    
    // CRUD Operations
    fun addNote(addNoteModel: NoteModel): Flow<Long>
    /**
     * Adds a whole list in one call and reports through a Resource instead of emitting ids as
     * addNote does.
     */
    fun addNotes(addNoteModelList: List<NoteModel>): Flow<Resource<*>>
    fun updateNote(note: NoteModel): Flow<Resource<*>>
    fun deleteNote(note: NoteModel): Flow<Resource<*>>
    suspend fun addNoteLabel(addNoteLabelModel: NoteLabelModel): Long
    
    // Widget Support
    fun setNoteWidgetId(noteId: Long, widgetId: Int)
    /**
     * Reads back the note id that setNoteWidgetId stored for this widget id.
     */
    fun getNoteIdForWidget(widgetId: Int): Long
    
    // Sync & Network
    fun getNoteSettings(): Flow<Resource<ApiModel<NoteSettingResponseModel?>>>
    /**
     * The sync result carries no typed payload (Resource<*>).
     */
    fun syncNotes(): Flow<Resource<*>>
    
    // Labels
    fun addLabelToNote(note: NoteLabelModel, noteId: Long): Flow<Resource<*>>
    fun removeLabelFromNote(labelId: Long, noteId: Long): Flow<Resource<*>>
    fun updateNoteLabel(note: NoteLabelModel): Flow<Resource<*>>
    fun deleteNoteLabel(note: NoteLabelModel): Flow<Resource<*>>
    suspend fun getNoteLabelById(id: Long): NoteLabelModel?
    
    // Filter & Empty State
    fun setSearchQuery(text: String?)
    /**
     * Returns a non-null String, though setSearchQuery accepts null.
     */
    fun getSearchQuery(): String
    fun resetNoteFilters()
    fun isNotesEmpty(): Boolean
}
