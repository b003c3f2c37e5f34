/*
 * Defines how notes, their labels and the note-to-label relations joining them are stored. All
 * notes, all labels and one note's relations come back as Flows, and every other read and write is
 * a suspend call. Notes are also grouped for syncing as local-only, synced, unsynced, deleted or
 * due to sync, and fetchNotesFromServer loads notes for a server id.
 */
package app.note

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import kotlinx.coroutines.flow.Flow

interface NoteRepository {
    fun getAllNotes(): Flow<List<NoteModel>>
    suspend fun getLocalOnlyNotes(): List<NoteModel>
    suspend fun getDeletedNotes(): List<NoteModel>
    suspend fun getSyncedNotes(): List<NoteModel>
    suspend fun getNoteById(id: Long): NoteModel?
    fun getAllLabels(): Flow<List<NoteLabelModel>>
    fun getNoteRelations(id: Long): Flow<List<NoteRelationModel>>
    suspend fun getRelationsByLabel(labelId: Long): List<NoteRelationModel>
    suspend fun getLabelById(id: Long): NoteLabelModel?
    suspend fun getUnsyncedNotes(): List<NoteModel>
    suspend fun insertLabel(noteLabelModel: NoteLabelModel): Long
    suspend fun insertNote(noteModel: NoteModel): Long
    suspend fun insertRelation(noteRelationModel: NoteRelationModel): Long
    suspend fun updateNote(noteModel: NoteModel)
    suspend fun updateLabel(noteModel: NoteLabelModel)
    suspend fun deleteNote(noteId: Long)
    suspend fun deleteLabel(labelId: Long)
    suspend fun clearNotes()
    /**
     * A relation is identified by its note id and label id pair, not by an id of its own.
     */
    suspend fun deleteRelation(noteId: Long, labelId: Long)
    suspend fun fetchNotesFromServer(serverId: Int): List<NoteModel>
    suspend fun getNotesToSync(): List<NoteModel>
    /**
     * Returns null when no label has this title.
     */
    suspend fun getLabelByTitle(title: String): NoteLabelModel?
    suspend fun removeNote(noteModel: NoteModel)
}
