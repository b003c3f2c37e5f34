/*
 * Weight records per profile_id follow the same pattern as the other health tables: one profile's
 * records are observed newest first, sync code makes blocking reads of unsynced, deleted or all
 * rows, and results are written back by upsert.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.app.tlbx.database.entity.healthprofile.WeightControlEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeightControlDao {

    @Query("SELECT * from weight_control WHERE profile_id = :id ORDER BY creationDate DESC")
    fun getWeightRecords(id: String): Flow<List<WeightControlEntity>>

    @Query("DELETE FROM weight_control WHERE id = :id")
    suspend fun deleteWeightRecord(id: String)

    /**
     * Blocking; clears the weight rows of every profile.
     */
    @Query("DELETE FROM weight_control")
    fun deleteAllWeightRecords()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeightRecord(weightControlEntity: WeightControlEntity)

    /**
     * is_synced = 0 selects rows not yet marked as synced.
     */
    @Query("SELECT * from weight_control WHERE is_synced = 0")
    fun getUnsyncedWeightRecords(): List<WeightControlEntity>

    @Upsert
    suspend fun upsertWeightRecord(weightControlEntity: WeightControlEntity)

    @Query("SELECT * from weight_control WHERE is_deleted = 1")
    fun getDeletedWeightRecords(): List<WeightControlEntity>

    /**
     * Blocking; every row of every profile, for the sync workers.
     */
    @Query("SELECT * from weight_control")
    fun getAllWeightRecords(): List<WeightControlEntity>

}
