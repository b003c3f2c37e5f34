/*
 * Declares a fare lookup between two station unique ids for one SeldaNexType, whose route result
 * may be null.
 */
package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.TransportRoute
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface TransportFareRepository {
    fun getTransportFare(
        type: SeldaNexType,
        startStationUniqueId: String,
        endStationUniqueId: String
    ): Flow<Resource<TransportRoute?>>
}
