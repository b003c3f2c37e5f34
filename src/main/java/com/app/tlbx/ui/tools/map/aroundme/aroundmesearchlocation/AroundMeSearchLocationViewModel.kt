/*
 * Runs location searches for the search screen and exposes their outcome as read-only LiveData.
 * Each call to search starts a new collection of the repository's flow and cancels the previous
 * one, so an older query cannot overwrite newer results. Successful emissions are mapped to domain
 * models and published. Any other emission is only printed.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.mvvm.base.BaseViewModel
import app.aroundme.toDomainModel
import app.repository.AroundMeRepository
import app.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AroundMeSearchLocationViewModel(private val aroundMeRepository: AroundMeRepository) :
    BaseViewModel<SearchLocationContract>() {
    private val results = MutableLiveData<List<AroundMeLocationDomainModel>>()
    private val isLoading = MutableLiveData(false)
    /**
     * Exposed as LiveData so observers can only read; only this view model writes results.
     */
    val resultsUi get() = results as LiveData<List<AroundMeLocationDomainModel>>
    val loadingState get() = isLoading as LiveData<Boolean>
    private var searchJob: Job? = null

    fun goBack() {
        view.onBackPressed()
    }

    fun search(locationModel: AroundMeLocationDomainModel, query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            aroundMeRepository.searchAroundMeLocations(query, locationModel.latitude, locationModel.longitude)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            // A null payload becomes an empty list, so the screen receives an
                            // empty result rather than keeping the previous one.
                            val mappedLocations =
                                result.data.orEmpty()
                            // Flags whether the search returned nothing
                            isLoading.value = mappedLocations.isEmpty()
                            results.value = mappedLocations.map { it.toDomainModel() }

                        }
                        else -> {
                            System.out.println(result)
                        }
                    }
                }
        }
    }
}
