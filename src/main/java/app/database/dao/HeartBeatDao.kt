/*
 * Same shape as the blood pressure access, for heart_beat rows: one profile's readings are
 * observed newest first, while sync code reads unsynced, deleted or all rows with blocking calls
 * and writes back by upsert.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.app.tlbx.database.entity.healthprofile.HeartBeatEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HeartBeatDao {

    @Query("SELECT * from heart_beat WHERE profile_id = :id ORDER BY creationDate DESC")
    fun getHeartBeats(id: String): Flow<List<HeartBeatEntity>>

    @Query("DELETE FROM heart_beat WHERE id = :id")
    suspend fun deleteHeartBeat(id: String)

    /**
     * Blocking, and not limited to one profile: it removes the heart beat rows of every profile.
     */
    @Query("DELETE FROM heart_beat")
    fun deleteAllHeartBeats()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHeartBeat(heartBeatEntity: HeartBeatEntity)

    @Query("SELECT * from heart_beat WHERE is_synced = 0")
    fun getUnsyncedHeartBeats(): List<HeartBeatEntity>

    /**
     * Updates a conflicting row in place rather than the delete-and-insert done by
     * insertHeartBeat.
     */
    @Upsert
    suspend fun upsertHeartBeat(heartBeatEntity: HeartBeatEntity)

    @Query("SELECT * from heart_beat WHERE is_deleted = 1")
    fun getDeletedHeartBeats(): List<HeartBeatEntity>

    /**
     * Blocking; every row of every profile, for the sync workers.
     */
    @Query("SELECT * from heart_beat")
    fun getAllHeartBeats(): List<HeartBeatEntity>




}
