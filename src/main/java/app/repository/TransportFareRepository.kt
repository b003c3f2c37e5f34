package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.TransportRoute
import resource.Resource
import ss.a_2

/**
 * Fare between two stations identified by unique ids.
 */
interface TransportFareRepository {
    /**
     * The Resource may hold a null route.
     */
    fun getTransportFare(
        type: SeldaNexType,
        startStationUniqueId: String,
        endStationUniqueId: String
    ): a_2<Resource<TransportRoute?>>
}
