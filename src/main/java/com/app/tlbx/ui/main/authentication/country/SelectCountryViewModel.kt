/*
 * Loads every country once from the repository when built and keeps the last search text. filter
 * rebuilds the shown list from both, so countries that arrive after the user has typed are still
 * narrowed by that text.
 */
package com.app.tlbx.ui.main.authentication.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.CountryRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.country.CountryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The country picker's list: the countries of the repository, narrowed to those whose name or dial code
 * contains the search text.
 */
class SelectCountryViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val countryRepository: CountryRepository,
) : ToolBoxViewModel() {
    private var countries: List<CountryModel> = emptyList()
    private var query = ""
    private val _shownCountries = MutableLiveData<List<CountryModel>>(emptyList())
    val shownCountries: LiveData<List<CountryModel>> = _shownCountries

    init {
        viewModelScope.launch {
            countryRepository.getCountries().collect {
                if (it is Resource.Success) {
                    countries = it.data
                    // Loading and error emissions are ignored, and the shown list stays as it was.
                    filter()
                }
            }
        }
    }

    fun search(text: String) {
        // Trimmed, so "  +9 " searches for "+9".
        query = text.trim()
        filter()
    }

    private fun filter() {
        _shownCountries.value = countries.filter {
            // An empty query shows all; names match ignoring case and dial codes by plain
            // substring, so "98" matches "+98".
            query.isEmpty() || it.name.contains(query, ignoreCase = true) || it.dialCode.contains(query)
        }
    }
}
