/*
 * Declares country list loading, phone validation against a chosen country, and lookup by dial
 * code, whose result may be null.
 */
package app.repository

import com.app.tlbx.domain.model.country.CountryModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface CountryRepository {
    fun getCountries(): Flow<Resource<List<CountryModel>>>
    fun validatePhoneNumber(phoneNumber: String, selectedCountry: CountryModel): Flow<Resource<Boolean>>
    fun getCountryByDialCode(dialCode: String): Flow<Resource<CountryModel?>>
}
