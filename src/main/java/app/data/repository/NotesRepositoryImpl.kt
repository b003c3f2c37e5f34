/*
 * Implements NoteDao by delegating every method to the injected NoteRepository, and holds no
 * state. Several names change on the way, so a DAO name alone does not tell which repository call
 * runs. Only the notes, labels and relations-by-note getters are plain functions; every other
 * method suspends and returns what the repository returns.
 */
package app.data.repository

import app.data.source.NoteDao
import app.note.NoteRepository
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel

class NotesRepositoryImpl(
    private val noteHelper: NoteRepository
) : NoteDao {

    // region READ

    override fun getNotesFlow() = noteHelper.getAllNotes()

    override suspend fun getNoteById(id: Long): NoteModel? = noteHelper.getNoteById(id)

    override fun getLabelsFlow() = noteHelper.getAllLabels()

    override fun getRelationsFlowByNoteId(id: Long) = noteHelper.getNoteRelations(id)

    override suspend fun getLabelByTitle(title: String) = noteHelper.getLabelByTitle(title)

    /**
     * Maps to getRelationsByLabel with the same label id.
     */
    override suspend fun getRelationsByLabelId(labelId: Long) = noteHelper.getRelationsByLabel(labelId)

    override suspend fun getLabelById(id: Long) = noteHelper.getLabelById(id)

    /**
     * Delegates to getNotesToSync, so callers relying on this name get that set.
     */
    override suspend fun getAllNotes(): List<NoteModel> = noteHelper.getNotesToSync()

    override suspend fun getUnsyncedNotes(): List<NoteModel> = noteHelper.getUnsyncedNotes()

    override suspend fun getLocalOnlyNotes() = noteHelper.getLocalOnlyNotes()

    override suspend fun getSyncedNotes() = noteHelper.getSyncedNotes()

    /**
     * Delegates to fetchNotesFromServer with the same server id.
     */
    override suspend fun getNotesByServerId(serverId: Int): List<NoteModel> =
        noteHelper.fetchNotesFromServer(serverId)

    override suspend fun getDeletedNotes(): List<NoteModel> = noteHelper.getDeletedNotes()

    // endregion

    // region CREATE

    override suspend fun insertNote(notesModel: NoteModel): Long = noteHelper.insertNote(notesModel)

    override suspend fun insertLabel(notesLabelModel: NoteLabelModel): Long = noteHelper.insertLabel(notesLabelModel)

    override suspend fun insertRelation(noteRelationModel: NoteRelationModel): Long =
        noteHelper.insertRelation(noteRelationModel)

    // endregion

    // region UPDATE

    override suspend fun updateNote(notesModel: NoteModel) = noteHelper.updateNote(notesModel)

    override suspend fun updateLabel(notesModel: NoteLabelModel) = noteHelper.updateLabel(notesModel)

    // endregion

    // region DELETE

    override suspend fun deleteNote(notesModel: NoteModel) = noteHelper.removeNote(notesModel)

    override suspend fun deleteNoteById(noteId: Long) = noteHelper.deleteNote(noteId)

    override suspend fun deleteLabel(labelId: Long) = noteHelper.deleteLabel(labelId)

    override suspend fun deleteRelation(noteId: Long, labelId: Long) =
        noteHelper.deleteRelation(noteId, labelId)

    /**
     * Maps to clearNotes.
     */
    override suspend fun deleteAllNotes() = noteHelper.clearNotes()

    // endregion
}
