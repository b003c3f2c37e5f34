/*
 * Reads blood pressure readings for an id as a Flow, and saves readings and health profiles
 * through suspend calls.
 */
package app.repository

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.flow.Flow

interface BloodPressureRepository {

    fun getBloodPressureReadings(id: String): Flow<List<BloodPressure>>

    suspend fun saveHealthProfiles(profilesList: List<HealthProfileModel>)

    suspend fun saveBloodPressure(bloodPressure: BloodPressure)
}
