/*
 * Declares transport lines and info per SeldaNexType as flows, where the info may be null, and a
 * last selected index per type that is read and set synchronously.
 */
package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.SeldaNexCityLocalizedModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface SeldaNexRepository {
    fun getTransportLines(type: SeldaNexType): Flow<Resource<List<SeldaNexCityLocalizedModel>>>
    fun getTransportInfo(type: SeldaNexType): Flow<Resource<SeldaNexCityLocalizedModel?>>
    fun getLastSelectedIndex(type: SeldaNexType): Int
    fun setLastSelectedIndex(index: Int, transportType: SeldaNexType)
}
