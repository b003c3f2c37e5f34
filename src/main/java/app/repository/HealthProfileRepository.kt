package app.repository

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import resource.Resource
import ss.a_2

/**
 * Health profiles kept locally and synced; suspend calls return a stream of Resource results.
 */
interface HealthProfileRepository {
    suspend fun syncHealthProfiles()
    suspend fun saveHealthProfile(healthProfileModel: HealthProfileModel)
    suspend fun getHealthProfile(): a_2<Resource<HealthProfileModel>>
    suspend fun deleteHealthProfile(): a_2<Resource<*>>
    suspend fun hasMainProfile(): a_2<Resource<Boolean?>>
    /**
     * Plain list stream with no Resource wrapper, so it carries no loading or error state.
     */
    fun observeHealthProfiles(): a_2<List<HealthProfileModel>>
    fun refreshCache()
}
