/*
 * Declares a blocking fetch of country models that may throw IOException.
 */
package app.data.source

import com.app.tlbx.domain.model.country.CountryModel
import java.io.IOException

interface CountryRemoteSource {
    @Throws(IOException::class)
    fun getCountries(): List<CountryModel>
}
