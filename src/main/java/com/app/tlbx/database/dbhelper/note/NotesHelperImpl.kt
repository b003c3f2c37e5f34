package com.app.tlbx.database.dbhelper.note

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import app.database.dao.NoteDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.NoteLabelMapper
import mapper.NoteMapper
import mapper.NoteRelationMapper
import app.note.NoteRepository

/**
 * Maps between DAO entities and domain models. Note lists with labels are built inline, copying
 * the note fields positionally into NoteModel.
 */
class NotesHelperImpl(
    private val notesDao: NoteDao,
    private val notesMapper: NoteMapper,
    private val noteLabelsMapper: NoteLabelMapper,
    private val noteRelationMapper: NoteRelationMapper
) : NoteRepository {
    override fun getAllNotes(): Flow<List<NoteModel>> {
        // The mapping is re-run on every emission of the DAO flow, so collectors see a fresh list
        // after each database change.
        return notesDao.getAllNotesWithLabels().map { notesWithLabels ->
            notesWithLabels.toList().map { (note, labels) ->
                NoteModel(
                    note.id, note.title, note.content, note.color, note.priority, note.position,
                    note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                    note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                    labels.map { NoteLabelModel(it.id, it.title) }
                )
            }
        }
    }

    /**
     * Returns null when no row has this id; if more than one row came back, only the first is
     * used.
     */
    override suspend fun getNote(id: Long): NoteModel? {
        return notesDao.getNoteById(id).firstOrNull()?.let { notesMapper.toDomain(it) }
    }

    override fun geNoteFolders(): Flow<List<NoteLabelModel>> {
        return notesDao.getAllLabels().map { it -> it.map { noteLabelsMapper.toDomain(it) } }
    }

    override fun geNotesFolder(id: Long): Flow<List<NoteRelationModel>> {
        return notesDao.getLabelRelationsForNote(id)
            .map { relations -> relations.map { noteRelationMapper.toDomain(it) } }
    }

    /**
     * When several labels share a title, only the first returned is mapped. Returns null when none
     * match.
     */
    override suspend fun getNoteLabel(title: String): NoteLabelModel? {
        return notesDao.getLabelsByTitle(title).firstOrNull()
            ?.let { noteLabelsMapper.toDomain(it) }
    }

    /**
     * Returns every local note tied to this server id, or an empty list when there is none.
     */
    override suspend fun getNotesWithServerId(serverId: Int): List<NoteModel> {
        return notesDao.getNoteByServerId(serverId).map { notesMapper.toDomain(it) }
    }

    override suspend fun deleteNote(noteId: Long) {
        notesDao.deleteRelationsForNote(noteId)
    }

    override suspend fun getNoteRelation(labelId: Long): List<NoteRelationModel> {
        return notesDao.getRelationsForLabel(labelId).map { noteRelationMapper.toDomain(it) }
    }

    override suspend fun unlinkNoteLabel(noteId: Long, labelId: Long) {
        notesDao.deleteRelation(noteId, labelId)
    }

    /**
     * Returns null when no label has this id.
     */
    override suspend fun getNoteLabel(id: Long): NoteLabelModel? {
        return notesDao.getLabelById(id).firstOrNull()
            ?.let { noteLabelsMapper.toDomain(it) }
    }

    /**
     * Unlike getAllNotes, this is a one-shot read, not a Flow, so later changes are not observed.
     */
    override suspend fun getLocalNotes(): List<NoteModel> {
        return notesDao.getUnsyncedNotesWithLabels().toList().map { (note, labels) ->
            NoteModel(
                note.id, note.title, note.content, note.color, note.priority, note.position,
                note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                labels.map { NoteLabelModel(it.id, it.title) }
            )
        }
    }

    override suspend fun deleteNoteLabel(labelId: Long) {
        notesDao.deleteLabel(labelId)
    }

    /**
     * Passing true selects only the rows whose deleted flag is set.
     */
    override suspend fun getDeletedNotes(): List<NoteModel> {
        return notesDao.getDeletedNotesWithLabels(true).toList().map { (note, labels) ->
            NoteModel(
                note.id, note.title, note.content, note.color, note.priority, note.position,
                note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                labels.map { NoteLabelModel(it.id, it.title) }
            )
        }
    }

    /**
     * The three deletes run as separate calls, so if one fails, the tables before it are already
     * empty and the ones after it keep their rows.
     */
    override suspend fun clearAll() {
        notesDao.deleteAllNotes()
        notesDao.deleteAllLabels()
        notesDao.deleteAllRelations()
    }

    /**
     * Passing false selects the notes whose sync flag is cleared.
     */
    override suspend fun getNotSyncedNotes(): List<NoteModel> {
        return notesDao.getNotesBySyncFlag(false).toList().map { (note, labels) ->
            NoteModel(
                note.id, note.title, note.content, note.color, note.priority, note.position,
                note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                labels.map { NoteLabelModel(it.id, it.title) }
            )
        }
    }

    /**
     * Selects notes that are synced and not deleted, i.e. isSynced true and isDeleted false.
     */
    override suspend fun getUpdateNotes(): List<NoteModel> {
        return notesDao.getNotesBySyncAndDeleteFlag(true, false).toList().map { (note, labels) ->
            NoteModel(
                note.id, note.title, note.content, note.color, note.priority, note.position,
                note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                labels.map { NoteLabelModel(it.id, it.title) }
            )
        }
    }

    /**
     * Selects notes that are unsynced or deleted, so a note matching both conditions still appears
     * only once per row returned.
     */
    override suspend fun getNotUpdateNotes(): List<NoteModel> {
        return notesDao.getNotesBySyncOrDeleteFlag(false, true).toList().map { (note, labels) ->
            NoteModel(
                note.id, note.title, note.content, note.color, note.priority, note.position,
                note.serverId, note.userId, note.createdAt, note.updatedAt, note.reminderAt,
                note.version, note.categoryId, note.isSynced, note.imagePath, note.isDeleted,
                labels.map { NoteLabelModel(it.id, it.title) }
            )
        }
    }

    /**
     * Returns the row id produced by the DAO insert.
     */
    override suspend fun insertNoteLabel(noteLabelModel: NoteLabelModel): Long {
        return notesDao.insertLabel(noteLabelsMapper.toEntity(noteLabelModel))
    }

    override suspend fun upsertNote(noteModel: NoteModel) {
        notesDao.updateNote(notesMapper.toEntity(noteModel))
    }

    override suspend fun upsertNoteLabel(noteModel: NoteLabelModel) {
        notesDao.updateLabel(noteLabelsMapper.toEntity(noteModel))
    }

    /**
     * Returns the row id produced by the DAO insert.
     */
    override suspend fun insertNoteRelation(noteRelationModel: NoteRelationModel): Long {
        return notesDao.insertRelation(noteRelationMapper.toEntity(noteRelationModel))
    }

    /**
     * Returns the row id produced by the DAO insert.
     */
    override suspend fun insertNote(noteModel: NoteModel): Long {
        return notesDao.insertNote(notesMapper.toEntity(noteModel))
    }

    override suspend fun updateNote(noteModel: NoteModel) {
        notesDao.deleteNotes(notesMapper.toEntity(noteModel))
    }
}
