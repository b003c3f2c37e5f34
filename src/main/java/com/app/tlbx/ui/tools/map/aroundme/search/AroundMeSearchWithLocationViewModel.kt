/*
 * Runs a location search around a given point and publishes the results, an empty flag and a
 * loading flag as read-only state flows. search starts collecting the repository's result flow,
 * and SearchResultCollector writes each emission back through the companion accessors, which hand
 * out the mutable flows.
 */
package com.app.tlbx.ui.tools.map.aroundme.search

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.AroundMeRepository
import viewmodel.BaseViewModel

class AroundMeSearchWithLocationViewModel(
    private val repository: AroundMeRepository,
) : BaseViewModel() {

    private val mutableLocations = MutableStateFlow<List<AroundMeLocationDomainModel>>(emptyList())
    val locations: StateFlow<List<AroundMeLocationDomainModel>> = mutableLocations

    /**
     * Starts false, so no empty state shows before the first search. It becomes true for empty or
     * failed results.
     */
    private val mutableEmpty = MutableStateFlow(false)
    val isEmpty: StateFlow<Boolean> = mutableEmpty

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading

    private var searchJob: Job? = null

    companion object {

        fun fetchRepository(vm: AroundMeSearchWithLocationViewModel) = vm.repository
        fun fetchMutableLoading(vm: AroundMeSearchWithLocationViewModel) = vm.mutableLoading
        fun fetchMutableEmpty(vm: AroundMeSearchWithLocationViewModel) = vm.mutableEmpty
        fun fetchMutableLocations(vm: AroundMeSearchWithLocationViewModel) = vm.mutableLocations
    }

    /**
     * Each call cancels the previous collection before launching a new one in viewModelScope, so
     * only results for the latest query are emitted.
     */
    fun search(locationModel: AroundMeLocationDomainModel, query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Set before collecting; the collector clears it on the first emission it receives.
            mutableLoading.value = true
            // The query is searched around the latitude and longitude of the given location model.
            fetchRepository(this@AroundMeSearchWithLocationViewModel).searchLocations(query, locationModel.latitude, locationModel.longitude)
                .collect(
                    SearchResultCollector(
                        this@AroundMeSearchWithLocationViewModel))
        }
    }
}
