/*
 * Declares health profile sync, save, read, delete and main-profile check, plus an observable
 * profile list and a non-suspending cache refresh.
 */
package app.repository

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface HealthProfileRepository {
    suspend fun syncHealthProfiles()
    suspend fun saveHealthProfile(healthProfileModel: HealthProfileModel)
    /**
     * Suspends before returning its flow, as the two members below also do.
     */
    suspend fun getHealthProfile(): Flow<Resource<HealthProfileModel>>
    suspend fun deleteHealthProfile(): Flow<Resource<*>>
    suspend fun hasMainProfile(): Flow<Resource<Boolean?>>
    fun observeHealthProfiles(): Flow<List<HealthProfileModel>>
    fun refreshCache()
}
