package app.repository

import com.app.tlbx.domain.model.country.CountryModel
import resource.Resource
import ss.a_2

/**
 * Countries and phone validation.
 */
interface CountryRepository {
    fun getCountries(): a_2<Resource<List<CountryModel>>>
    /**
     * Validation depends on the selected country.
     */
    fun validatePhoneNumber(phoneNumber: String, selectedCountry: CountryModel): a_2<Resource<Boolean>>
    /**
     * Null when no country has that dial code.
     */
    fun getCountryByDialCode(dialCode: String): a_2<Resource<CountryModel?>>
}
