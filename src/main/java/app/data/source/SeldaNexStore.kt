/*
 * Declares storage for SeldaNex cities and lines, kept per type with a version number. Callers can
 * compare getLatestVersion with a new version before saving a city set together with that version.
 */
package app.data.source

import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexLineModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import java.io.IOException

interface SeldaNexStore {
    /**
     * Nullable, so callers must handle a type that has no version.
     */
    suspend fun getLatestVersion(type: SeldaNexType): Long?

    @Throws(IOException::class)
    suspend fun readCities(type: SeldaNexType): Set<SeldaNexCityModel>?

    suspend fun saveCities(
        type: SeldaNexType,
        cities: Set<SeldaNexCityModel>,
        version: Long
    )

    /**
     * Lines are read by city id within one type, and the result may be null.
     */
    suspend fun getLinesByCity(type: SeldaNexType, cityId: Int): Set<SeldaNexLineModel>?
}
