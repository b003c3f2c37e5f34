package app.repository

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.Weight
import kotlinx.coroutines.flow.Flow

/**
 * getWeights returns a Flow and does not suspend; the save methods suspend and must be called from
 * a coroutine.
 */
interface HealthProfileService {
    /**
     * Retrieves a flow of weight data for the given [id].
     *
     * @param id Profile ID
     * @return Flow of weight data as a list of [Weight] objects
     */
    fun getWeights(id: String): Flow<List<Weight>>

    /**
     * Saves the given weight data.
     *
     * @param weight Weight data to be saved
     */
    suspend fun saveWeight(weight: Weight)

    /**
     * Saves a list of health profiles.
     *
     * @param profilesList List of health profiles to save
     */
    suspend fun saveHealthProfiles(profilesList: List<HealthProfileModel>)
}
