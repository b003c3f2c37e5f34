/*
 * Declares local storage for health profiles: a flow to observe them, plain reads of all or only
 * unsynced ones, and suspend insert and delete calls.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.flow.Flow

interface HealthProfileDao {
    fun getHealthProfilesFlow(): Flow<List<HealthProfileModel>>

    /**
     * Declared without suspend, so the caller's thread waits for the list.
     */
    fun getHealthProfiles(): List<HealthProfileModel>

    suspend fun insertHealthProfile(healthProfileModel: HealthProfileModel)

    suspend fun deleteHealthProfile(id: String)

    /**
     * Also declared without suspend, so it blocks its caller the same way.
     */
    fun getUnsyncedHealthProfiles(): List<HealthProfileModel>

    suspend fun deleteAllHealthProfiles()
}
