/*
 * Exposes stored notes, labels and note-label relations through NoteRepository by passing each
 * call to NotesDao and converting rows with the three mappers. Reads that return Flow re-map every
 * emission from the DAO, while suspend reads convert a one-time result. Note queries that include
 * labels yield note-to-labels pairs. Each note in them is mapped by NoteMapper, and its labels are
 * built straight from label id and title rather than through NoteLabelMapper. Writes map the
 * domain model to an entity first and return whatever the DAO call returns.
 */
package com.app.tlbx.database.dbhelper.note

import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.model.note.NoteRelationModel
import com.app.tlbx.database.dao.NotesDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.NoteLabelMapper
import mapper.NoteMapper
import mapper.NoteRelationMapper
import app.note.NoteRepository

/**
 * Maps between DAO entities and domain models. Note lists with labels map each note through the
 * note mapper and add its labels.
 */
class NotesHelperImpl(
    private val notesDao: NotesDao,
    private val notesMapper: NoteMapper,
    private val noteLabelsMapper: NoteLabelMapper,
    private val noteRelationMapper: NoteRelationMapper
) : NoteRepository {
    override fun getAllNotes(): Flow<List<NoteModel>> {
        return notesDao.getAllNotesWithLabels().map { notesWithLabels ->
            notesWithLabels.toList().map { (note, labels) ->
                notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
            }
        }
    }

    /**
     * Only the first row is used, and an empty result gives null. Unlike getAllNotes, this path
     * does not fill in labels.
     */
    override suspend fun getNoteById(id: Long): NoteModel? {
        return notesDao.getNoteById(id).firstOrNull()?.let { notesMapper.toDomain(it) }
    }

    override fun getAllLabels(): Flow<List<NoteLabelModel>> {
        return notesDao.getAllLabels().map { it -> it.map { noteLabelsMapper.toDomain(it) } }
    }

    override fun getNoteRelations(id: Long): Flow<List<NoteRelationModel>> {
        return notesDao.getRelationsByNoteId(id)
            .map { relations -> relations.map { noteRelationMapper.toDomain(it) } }
    }

    /**
     * If several labels share the title, only the first row returned is mapped; none gives null.
     */
    override suspend fun getLabelByTitle(title: String): NoteLabelModel? {
        return notesDao.getLabelsByTitle(title).firstOrNull()
            ?.let { noteLabelsMapper.toDomain(it) }
    }

    override suspend fun fetchNotesFromServer(serverId: Int): List<NoteModel> {
        return notesDao.getNotesByServerId(serverId).map { notesMapper.toDomain(it) }
    }

    /**
     * The note's relations are deleted before the note itself. If no note has this id, only the
     * relation delete takes effect.
     */
    override suspend fun deleteNote(noteId: Long) {
        notesDao.deleteRelationsByNoteId(noteId)
        notesDao.getNoteById(noteId).firstOrNull()?.let { notesDao.deleteNotes(it) }
    }

    override suspend fun getRelationsByLabel(labelId: Long): List<NoteRelationModel> {
        return notesDao.getRelationsByLabelId(labelId).map { noteRelationMapper.toDomain(it) }
    }

    override suspend fun deleteRelation(noteId: Long, labelId: Long) {
        notesDao.deleteRelation(noteId, labelId)
    }

    override suspend fun getLabelById(id: Long): NoteLabelModel? {
        return notesDao.getLabelsById(id).firstOrNull()
            ?.let { noteLabelsMapper.toDomain(it) }
    }

    override suspend fun getLocalOnlyNotes(): List<NoteModel> {
        return notesDao.getLocalNotesWithLabels().toList().map { (note, labels) ->
            notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
        }
    }

    override suspend fun deleteLabel(labelId: Long) {
        notesDao.deleteLabel(labelId)
    }

    override suspend fun getDeletedNotes(): List<NoteModel> {
        // Passes true to the DAO query and attaches each returned note's labels in the same way as
        // getAllNotes.
        return notesDao.getServerNotesByIsDelete(true).toList().map { (note, labels) ->
            notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
        }
    }

    /**
     * Notes, labels and relations are cleared by three separate DAO calls in this order.
     */
    override suspend fun clearNotes() {
        notesDao.deleteAllNotes()
        notesDao.deleteAllLabels()
        notesDao.deleteAllRelations()
    }

    override suspend fun getUnsyncedNotes(): List<NoteModel> {
        return notesDao.getServerNotesByIsSync(false).toList().map { (note, labels) ->
            notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
        }
    }

    override suspend fun getSyncedNotes(): List<NoteModel> {
        // Passes true then false to the combined query; the pair order must match the DAO method's
        // parameter order.
        return notesDao.getServerNotesByIsSyncAndIsDelete(true, false).toList().map { (note, labels) ->
            notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
        }
    }

    override suspend fun getNotesToSync(): List<NoteModel> {
        // Passes false then true to the DAO's or-query, unlike getSyncedNotes, which passes the
        // two flags to an and-query.
        return notesDao.getServerNotesByIsSyncOrIsDelete(false, true).toList().map { (note, labels) ->
            notesMapper.toDomain(note).apply { this.labels = labels.map { NoteLabelModel(it.labelId, it.labelTitle) } }
        }
    }

    override suspend fun insertLabel(noteLabelModel: NoteLabelModel): Long {
        // Returns the Long the DAO insert produces for the new label row.
        return notesDao.insertLabel(noteLabelsMapper.toEntity(noteLabelModel))
    }

    override suspend fun updateNote(noteModel: NoteModel) {
        notesDao.updateNote(notesMapper.toEntity(noteModel))
    }

    override suspend fun updateLabel(noteModel: NoteLabelModel) {
        notesDao.updateLabel(noteLabelsMapper.toEntity(noteModel))
    }

    override suspend fun insertRelation(noteRelationModel: NoteRelationModel): Long {
        return notesDao.insertRelation(noteRelationMapper.toEntity(noteRelationModel))
    }

    override suspend fun insertNote(noteModel: NoteModel): Long {
        return notesDao.insertNote(notesMapper.toEntity(noteModel))
    }

    override suspend fun removeNote(noteModel: NoteModel) {
        // Deletes using the entity built from the model. Unlike deleteNote, it neither looks the
        // row up by id nor removes the note's relations.
        notesDao.deleteNotes(notesMapper.toEntity(noteModel))
    }
}
