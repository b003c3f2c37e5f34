package com.app.tlbx.ui.tools.map.aroundme.search

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.AroundMeRepository
import viewmodel.BaseViewModel

/**
 * Every search sets isLoading to true; SearchResultCollector clears it on the first emitted
 * result.
 */
class AroundMeSearchWithLocationViewModel(
    private val repository: AroundMeRepository,
) : BaseViewModel() {

    private val mutableLocations = MutableStateFlow<List<AroundMeLocationDomainModel>>(emptyList())
    val locations: StateFlow<List<AroundMeLocationDomainModel>> = mutableLocations

    private val mutableEmpty = MutableStateFlow(false)
    val isEmpty: StateFlow<Boolean> = mutableEmpty

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading

    companion object {

        fun fetchRepository(vm: AroundMeSearchWithLocationViewModel) = vm.repository
        fun fetchMutableLoading(vm: AroundMeSearchWithLocationViewModel) = vm.mutableLoading
        fun fetchMutableEmpty(vm: AroundMeSearchWithLocationViewModel) = vm.mutableEmpty
        fun fetchMutableLocations(vm: AroundMeSearchWithLocationViewModel) = vm.mutableLocations
    }

    /**
     * Each call launches a new collection in viewModelScope without cancelling earlier ones, so
     * results from overlapping queries may arrive in any order and the last one emitted wins.
     */
    fun search(locationModel: AroundMeLocationDomainModel, query: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            // The search is centred on the given location's latitude and longitude, not on the
            // device position.
            fetchRepository(this@AroundMeSearchWithLocationViewModel).searchLocations(query, locationModel.latitude, locationModel.longitude)
                .collect(
                    SearchResultCollector(
                        this@AroundMeSearchWithLocationViewModel))
        }
    }
}
