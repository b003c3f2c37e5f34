/*
 * Synchronous load of the SeldaNexCityModel set for a SeldaNexType; may throw IOException.
 */
package app.data.source

import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import java.io.IOException

interface SeldaNexSource {

    @Throws(IOException::class)
    fun getData(type: SeldaNexType): Set<SeldaNexCityModel>
}
