/*
 * Declares station routes per SeldaNexType as a flow, and a refresh for the same type whose
 * Resource carries no payload.
 */
package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.SeldaNexStationLocalizedModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface TransportRepository {
    fun getTransportRoutes(type: SeldaNexType): Flow<Resource<List<SeldaNexStationLocalizedModel>>>
    fun refreshTransport(type: SeldaNexType): Flow<Resource<Unit>>
}
