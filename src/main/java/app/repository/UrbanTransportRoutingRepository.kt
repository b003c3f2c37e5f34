package app.repository

import app.resource.Resource
import app.seldanex.RouteStationsResult
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.flow.Flow

/** Routes between two stations of the chosen city (its callers are the routing result view models). */
interface UrbanTransportRoutingRepository {
    fun findRoute(type: SeldaNexType, startStationUniqueId: String, endStationUniqueId: String): Flow<Resource<RouteStationsResult>>
}
