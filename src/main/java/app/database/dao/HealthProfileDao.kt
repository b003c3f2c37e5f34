/*
 * Room access to health_profile rows, whose profile_id the blood pressure, heart beat and weight
 * queries filter on. The UI observes all profiles through a Flow, while sync code reads rows
 * flagged is_synced = 0 or is_deleted = 1 with blocking calls and writes results back by upsert.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.app.tlbx.database.entity.healthprofile.HealthProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HealthProfileDao {

    @Query("SELECT * from health_profile")
    fun getAllProfiles(): Flow<List<HealthProfileEntity>>

    @Query("DELETE FROM health_profile WHERE profile_id = :id")
    suspend fun deleteProfile(id: String)

    @Query("DELETE FROM health_profile")
    fun deleteAllProfiles()

    @Query("SELECT * from health_profile WHERE is_synced = 0")
    fun getUnsyncedProfiles(): List<HealthProfileEntity>

    @Upsert
    suspend fun upsertProfile(healthProfileEntity: HealthProfileEntity)

    @Query("SELECT * from health_profile WHERE is_deleted = 1")
    fun getDeletedProfiles(): List<HealthProfileEntity>

}
