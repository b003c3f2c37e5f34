/*
 * Gets emergency call data from EmergencyCallRepository through a no-argument invoke; the result
 * is the repository's Flow of Resource holding a nullable EmergencyCallModel, returned unchanged.
 */
package app.provider

import app.repository.EmergencyCallRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import kotlinx.coroutines.flow.Flow

class GetEmergencyCallsUseCase(
    private val emergencyCallsRepository: EmergencyCallRepository
) : Function0<Flow<Resource<EmergencyCallModel?>>> {

    override fun invoke(): Flow<Resource<EmergencyCallModel?>> {
        return getEmergencyCalls()
    }

    private fun getEmergencyCalls(): Flow<Resource<EmergencyCallModel?>> {
        return emergencyCallsRepository.getEmergencyCalls()
    }
}
