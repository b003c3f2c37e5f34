/*
 * Room access to blood pressure readings tied to a profile_id: the UI observes one profile's
 * readings newest first through a Flow, while sync code reads rows flagged is_synced = 0 or
 * is_deleted = 1 with blocking calls and writes results back by upsert.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.app.tlbx.database.entity.healthprofile.BloodPressureEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BloodPressureDao {

    @Query("SELECT * from blood_pressure WHERE profile_id = :id ORDER BY creationDate DESC")
    fun getBloodPressures(id: String): Flow<List<BloodPressureEntity>>

    @Query("DELETE FROM blood_pressure WHERE id = :id")
    suspend fun deleteBloodPressure(id: String)

    /**
     * Not suspend, so it blocks the calling thread, and it clears the rows of every profile.
     */
    @Query("DELETE FROM blood_pressure")
    fun deleteAllBloodPressures()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBloodPressure(bloodPressureEntity: BloodPressureEntity)

    @Query("SELECT * from blood_pressure WHERE is_synced = 0")
    fun getUnsyncedBloodPressures(): List<BloodPressureEntity>

    /**
     * Unlike the REPLACE insert, upsert updates a conflicting row in place instead of deleting and
     * reinserting it.
     */
    @Upsert
    suspend fun upsertBloodPressure(bloodPressureEntity: BloodPressureEntity)

    @Query("SELECT * from blood_pressure WHERE is_deleted = 1")
    fun getDeletedBloodPressures(): List<BloodPressureEntity>

    /**
     * Blocking; every row of every profile, for the sync workers.
     */
    @Query("SELECT * from blood_pressure")
    fun getAllBloodPressures(): List<BloodPressureEntity>
}
