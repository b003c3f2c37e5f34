package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.SeldaNexStationLocalizedModel
import resource.Resource
import ss.a_2

/**
 * Station routes per transport type.
 */
interface TransportRepository {
    fun getTransportRoutes(type: SeldaNexType): a_2<Resource<List<SeldaNexStationLocalizedModel>>>
    /**
     * Emits Unit on success, carrying no data.
     */
    fun refreshTransport(type: SeldaNexType): a_2<Resource<Unit>>
}
