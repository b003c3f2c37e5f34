/*
 * Room DAO for notes, labels and the noteLabelRelation table that links them. The join queries
 * LEFT JOIN notes through the relation to the labels and group the rows into a map from each note
 * to its labels, newest update first. Notes with a positive serverId are those the server knows;
 * those with a null or zero serverId exist only on the device. Sync code picks notes by their
 * isSync and isDelete flags. The relation rows have their own inserts and deletes.
 */
package com.app.tlbx.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.notes.NoteEntity
import app.notes.NoteLabelEntity
import app.notes.NoteLabelRelation
import kotlinx.coroutines.flow.Flow

/** Notes, their labels and the links between them; NotesDaoImpl is the given Room code. */
@Dao
interface NotesDao {
    /**
     * REPLACE deletes a row with the same key and inserts the new one; the Long returned is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: NoteEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLabel(label: NoteLabelEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelation(relation: NoteLabelRelation): Long

    /**
     * Deletes by primary key and is not suspend, so it runs on the caller's thread.
     */
    @Delete
    fun deleteNotes(vararg notes: NoteEntity)

    @Query("DELETE FROM noteLabelRelation WHERE noteId = :noteId")
    suspend fun deleteRelationsByNoteId(noteId: Long)

    @Query("DELETE FROM noteLabelRelation WHERE noteId = :noteId AND labelId = :labelId")
    suspend fun deleteRelation(noteId: Long, labelId: Long)

    /**
     * Removes only the row in noteLabels.
     */
    @Query("DELETE FROM noteLabels WHERE labelId = :labelId")
    fun deleteLabel(labelId: Long)

    @Query("DELETE FROM notes")
    fun deleteAllNotes()

    /**
     * SQLite table names ignore case, so notelabels is the same table as noteLabels.
     */
    @Query("DELETE FROM notelabels")
    fun deleteAllLabels()

    @Query("DELETE FROM notelabelrelation")
    fun deleteAllRelations()

    /**
     * Matches on primary key; a label with no matching row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLabel(label: NoteLabelEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNote(note: NoteEntity)

    /**
     * Thanks to the LEFT JOIN a note without labels still appears in the map. update is quoted
     * because it is an SQL keyword.
     */
    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync And serverId  > 0 ORDER BY `update` DESC")
    suspend fun getServerNotesByIsSync(isSync: Boolean): Map<NoteEntity, List<NoteLabelEntity>>

    /**
     * All three conditions must hold: the sync flag, the delete flag and serverId > 0.
     */
    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync And isDelete= :isDeleted And serverId > 0 ORDER BY `update` DESC")
    suspend fun getServerNotesByIsSyncAndIsDelete(isSync: Boolean, isDeleted: Boolean): Map<NoteEntity, List<NoteLabelEntity>>

    /**
     * AND binds before OR, so serverId > 0 narrows only the isDelete branch. For example, with
     * isSync = false, a note with serverId 0 and isSync false is still returned.
     */
    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync Or isDelete= :isDeleted And serverId  > 0 ORDER BY `update` DESC")
    suspend fun getServerNotesByIsSyncOrIsDelete(isSync: Boolean, isDeleted: Boolean): Map<NoteEntity, List<NoteLabelEntity>>

    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isDelete= :isDeleted And serverId  > 0 ORDER BY `update` DESC")
    suspend fun getServerNotesByIsDelete(isDeleted: Boolean): Map<NoteEntity, List<NoteLabelEntity>>

    /**
     * Returns an empty list when nothing matches, not null.
     */
    @Query("SELECT * FROM notes WHERE serverId = :serverId")
    suspend fun getNotesByServerId(serverId: Int): List<NoteEntity>

    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getNoteById(id: Long): List<NoteEntity>

    /**
     * Matches the exact title; with SQLite's default collation, "Work" does not match "work".
     */
    @Query("SELECT * FROM noteLabels WHERE labelTitle = :title")
    suspend fun getLabelsByTitle(title: String): List<NoteLabelEntity>

    @Query("SELECT * FROM noteLabels WHERE labelId = :id")
    suspend fun getLabelsById(id: Long): List<NoteLabelEntity>

    @Query("SELECT * FROM noteLabelRelation WHERE labelId = :labelId")
    suspend fun getRelationsByLabelId(labelId: Long): List<NoteLabelRelation>

    /** Notes never sent to the server (no serverId), with their labels. */
    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId WHERE serverId is null or serverId == 0 ORDER BY `update` DESC")
    suspend fun getLocalNotesWithLabels(): Map<NoteEntity, List<NoteLabelEntity>>

    /**
     * Room re-runs the query whenever notes, noteLabelRelation or noteLabels changes.
     */
    @Query("SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId ORDER BY `update` DESC")
    fun getAllNotesWithLabels(): Flow<Map<NoteEntity, List<NoteLabelEntity>>>

    @Query("SELECT * FROM noteLabels")
    fun getAllLabels(): Flow<List<NoteLabelEntity>>

    /**
     * Emits the links of one note again whenever the relation table changes.
     */
    @Query("SELECT * FROM noteLabelRelation WHERE noteId= :noteId")
    fun getRelationsByNoteId(noteId: Long): Flow<List<NoteLabelRelation>>
}
