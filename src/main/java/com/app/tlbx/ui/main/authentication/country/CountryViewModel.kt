package com.app.tlbx.ui.main.authentication.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.CountryRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.country.CountryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The country the login screens send the number with: the domestic one until the picker chooses
 * another; its name and flag are what the country field shows. Shared by the login screens and the
 * country picker through the activity.
 */
class CountryViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val countryRepository: CountryRepository,
) : ToolBoxViewModel() {
    private val _selectedCountry = MutableLiveData<CountryModel>()
    val selectedCountry: LiveData<CountryModel> = _selectedCountry
    val selectedCountryName: LiveData<String> = _selectedCountry.map { it.name }
    val selectedCountryFlag: LiveData<String> = _selectedCountry.map { flagOf(it.code) }

    init {
        viewModelScope.launch {
            countryRepository.getCountryByDialCode(DOMESTIC_DIAL_CODE).collect {
                if (it is Resource.Success && it.data != null && _selectedCountry.value == null) {
                    _selectedCountry.value = it.data
                }
            }
        }
    }

    fun selectCountry(country: CountryModel) {
        _selectedCountry.value = country
    }

    companion object {
        const val DOMESTIC_DIAL_CODE = "+98"

        /** The flag emoji of a two-letter country code: each letter as its regional indicator symbol. */
        fun flagOf(code: String): String = code.uppercase().map { 0x1F1E6 + (it - 'A') }
            .joinToString("") { String(Character.toChars(it)) }
    }
}
