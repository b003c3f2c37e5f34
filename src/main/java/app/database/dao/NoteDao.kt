/*
 * Room access to notes, labels and the noteLabelRelation table that links them many-to-many.
 * Joined reads LEFT JOIN notes to relations to labels and return a map from each note to its
 * labels, most recent update first. Sync code picks notes by serverId, isSync and isDelete: a null
 * or zero serverId marks a note with no server id, while the flag queries only look at notes with
 * a positive serverId.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.note.entity.NoteEntity
import app.note.entity.NoteLabel
import app.note.entity.NoteLabelRelation
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {

    /**
     * Returns the row id of the stored note, which can then serve as noteId in a relation.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(event: NoteEntity): Long

    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId ORDER BY `update` DESC"
    )
    /**
     * Notes with no labels still appear as keys through the LEFT JOIN, and the Flow re-emits when
     * any of the three tables changes.
     */
    fun getAllNotesWithLabels(): Flow<Map<NoteEntity, List<NoteLabel>>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateNote(note: NoteEntity)

    /**
     * Returns a list, which is empty when no note has this id.
     */
    @Query("SELECT * FROM notes WHERE id = :id")
    suspend fun getNoteById(id: Long): List<NoteEntity?>?

    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isDelete= :isDelete And serverId  > 0 ORDER BY `update` DESC"
    )
    /**
     * Returns only notes with a positive serverId whose isDelete equals the argument.
     */
    suspend fun getDeletedNotesWithLabels(isDelete: Boolean): Map<NoteEntity, List<NoteLabel>>


    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId WHERE serverId is null or serverId == 0 ORDER BY `update` DESC"
    )
    /**
     * Picks notes with no server id, whether serverId is null or 0.
     */
    suspend fun getUnsyncedNotesWithLabels(): Map<NoteEntity, List<NoteLabel>>

    /**
     * Finds the local copy of a note by its server id; an empty list means there is none.
     */
    @Query("SELECT * FROM notes WHERE serverId = :serverId")
    suspend fun getNoteByServerId(serverId: Int): List<NoteEntity?>?

    @Delete
    fun deleteNotes(vararg event: NoteEntity)

    /**
     * Blocking; clears notes only, leaving relation and label rows to deleteAllRelations and
     * deleteAllLabels.
     */
    @Query("DELETE FROM notes")
    fun deleteAllNotes()


     // RELATION **********************************

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelation(event: NoteLabelRelation): Long

    /**
     * Observes the relations of one note and re-emits on any change to noteLabelRelation.
     */
    @Query("SELECT * FROM noteLabelRelation WHERE noteId= :id")
    fun getLabelRelationsForNote(id: Long): Flow<List<NoteLabelRelation>>

    /**
     * Removes every label link of one note in a single statement.
     */
    @Query("DELETE FROM noteLabelRelation WHERE noteId = :noteId")
    suspend fun deleteRelationsForNote(noteId: Long)

    @Query("SELECT * FROM noteLabelRelation WHERE labelId = :labelId")
    suspend fun getRelationsForLabel(labelId: Long): List<NoteLabelRelation>

    /**
     * Removes a single note-label link and deletes nothing when the pair is absent.
     */
    @Query("DELETE FROM noteLabelRelation WHERE noteId = :noteId AND labelId = :labelId")
    suspend fun deleteRelation(noteId: Long, labelId: Long)

    @Query("DELETE FROM notelabelrelation")
    fun deleteAllRelations()


     // LABEL **********************************

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLabel(event: NoteLabel): Long

    /**
     * Reads notes with a positive serverId whose isSync equals the argument, each mapped to its
     * labels.
     */
    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync And serverId  > 0 ORDER BY `update` DESC"
    )
    suspend fun getNotesBySyncFlag(isSync: Boolean): Map<NoteEntity, List<NoteLabel>>

    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync And isDelete= :isDelete And serverId > 0 ORDER BY `update` DESC"
    )
    /**
     * Both flags must equal their arguments, and serverId must be positive.
     */
    suspend fun getNotesBySyncAndDeleteFlag(isSync: Boolean, isDelete : Boolean): Map<NoteEntity, List<NoteLabel>>

    @Query(
        "SELECT * FROM notes LEFT JOIN noteLabelRelation ON notes.id = noteLabelRelation.noteId LEFT JOIN noteLabels ON noteLabelRelation.labelId = noteLabels.labelId  WHERE isSync= :isSync Or isDelete= :isDelete And serverId  > 0 ORDER BY `update` DESC"
    )
    suspend fun getNotesBySyncOrDeleteFlag(isSync: Boolean,isDelete: Boolean): Map<NoteEntity, List<NoteLabel>>


    @Query("SELECT * FROM noteLabels")
    fun getAllLabels(): Flow<List<NoteLabel>>

    /**
     * Returns a list, which is empty when no label has this id.
     */
    @Query("SELECT * FROM noteLabels WHERE labelId = :id")
    suspend fun getLabelById(id: Long): List<NoteLabel?>?

    @Query("SELECT * FROM noteLabels WHERE labelTitle = :title")
    suspend fun getLabelsByTitle(title: String): List<NoteLabel?>?

    @Query("DELETE FROM noteLabels WHERE labelId = :id")
    fun deleteLabel(id: Long)

    /**
     * Blocking update, matched by the label's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLabel(label: NoteLabel)

    @Query("DELETE FROM notelabels")
    fun deleteAllLabels()
}
