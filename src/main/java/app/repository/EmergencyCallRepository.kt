/*
 * Exposes the emergency call data as one Flow whose Resource may hold null.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import kotlinx.coroutines.flow.Flow

interface EmergencyCallRepository {
    fun getEmergencyCalls(): Flow<Resource<EmergencyCallModel?>>
}
