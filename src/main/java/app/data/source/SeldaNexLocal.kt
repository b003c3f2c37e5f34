/*
 * Suspend queries for the SeldaNexCityModel set and its count for a SeldaNexType.
 */
package app.data.source

import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType

interface SeldaNexLocal {

    suspend fun getCities(type: SeldaNexType): Set<SeldaNexCityModel>

    suspend fun getCityCount(type: SeldaNexType): Long
}
