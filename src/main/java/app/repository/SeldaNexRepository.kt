package app.repository

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.seldanex.SeldaNexCityLocalizedModel
import resource.Resource
import ss.a_2

/**
 * Transport lines per type, with remembered selection.
 */
interface SeldaNexRepository {
    fun getTransportLines(type: SeldaNexType): a_2<Resource<List<SeldaNexCityLocalizedModel>>>
    fun getTransportInfo(type: SeldaNexType): a_2<Resource<SeldaNexCityLocalizedModel?>>
    /**
     * Returns the last index saved for that type through setLastSelectedIndex.
     */
    fun getLastSelectedIndex(type: SeldaNexType): Int
    fun setLastSelectedIndex(index: Int, transportType: SeldaNexType)
}
