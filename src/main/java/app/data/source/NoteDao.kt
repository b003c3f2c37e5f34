/*
 * Declares local storage for notes, labels and the relations that link a note to a label. Notes
 * can be read whole or filtered by sync state, observed as flows, and looked up by local id or
 * server id. Inserts of notes, labels and relations return a Long, and relations are removed by
 * note id and label id together.
 */
package app.data.source

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import kotlinx.coroutines.flow.Flow

interface NoteDao {

    /**
     * Both the flow element and the list are nullable, so collectors must handle null.
     */
    fun getNotesFlow(): Flow<List<NoteModel>?>

    /**
     * The list reads are suspend and nullable, so callers check for null as well as empty.
     */
    suspend fun getAllNotes(): List<NoteModel>?

    suspend fun getDeletedNotes(): List<NoteModel>?

    suspend fun getUnsyncedNotes(): List<NoteModel>?

    suspend fun getSyncedNotes(): List<NoteModel>?

    suspend fun getLocalOnlyNotes(): List<NoteModel>?

    fun getLabelsFlow(): Flow<List<NoteLabelModel>?>

    suspend fun insertLabel(notesLabelModel: NoteLabelModel): Long

    suspend fun updateLabel(notesModel: NoteLabelModel)

    suspend fun insertNote(notesModel: NoteModel): Long

    suspend fun updateNote(notesModel: NoteModel)

    suspend fun deleteNote(notesModel: NoteModel)

    suspend fun insertRelation(noteRelationModel: NoteRelationModel): Long

    /**
     * Returns a list, so more than one local note may carry the same server id.
     */
    suspend fun getNotesByServerId(serverId: Int): List<NoteModel>?

    suspend fun getLabelById(id: Long): NoteLabelModel?

    suspend fun getLabelByTitle(title: String): NoteLabelModel?

    suspend fun getNoteById(id: Long): NoteModel?

    fun getRelationsFlowByNoteId(id: Long): Flow<List<NoteRelationModel>?>

    suspend fun deleteAllNotes()

    suspend fun deleteLabel(labelId: Long)

    /**
     * A relation is identified by its note id and label id together.
     */
    suspend fun deleteRelation(noteId: Long, labelId: Long)

    suspend fun deleteNoteById(noteId: Long)

    /**
     * Returns the links of one label, which callers can check before calling deleteLabel.
     */
    suspend fun getRelationsByLabelId(labelId: Long): List<NoteRelationModel>?
}
