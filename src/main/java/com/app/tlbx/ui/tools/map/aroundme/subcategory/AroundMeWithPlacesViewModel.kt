/*
 * Loads nearby places for a chosen subcategory at a chosen location. It exposes both the raw load
 * result and the last successful list. Callers may set the location and subcategory in either
 * order. Once both are non-null, a change to either starts a load through loadPlacesIfReady unless
 * a load is still pending, and repeats of an equal value are ignored. The loadStarted flag blocks
 * a second load until the repository flow emits, so a refresh made during that window does
 * nothing.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import s6.AroundMeRepository
import v6.Resource
import w4.BaseViewModel

class AroundMeWithPlacesViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val aroundMeRepository: AroundMeRepository,
) : BaseViewModel() {
    private val placesResultState = MutableStateFlow<Resource<List<AroundMePlaceModel>>?>(null)
    val placesResult: StateFlow<Resource<List<AroundMePlaceModel>>?> = placesResultState

    /**
     * Keeps the last successful list, so it stays available while a later load is Loading or
     * fails.
     */
    private val placesState = MutableStateFlow<List<AroundMePlaceModel>>(emptyList())
    val places: StateFlow<List<AroundMePlaceModel>> = placesState

    private val locationState = MutableStateFlow<AroundMeLocationDomainModel?>(null)
    private val location: StateFlow<AroundMeLocationDomainModel?> = locationState
    private val subcategoryState = MutableStateFlow<AroundMeSubcategoryModel?>(null)
    private val subcategory: StateFlow<AroundMeSubcategoryModel?> = subcategoryState

    /**
     * Set when a load starts and cleared on the first emission of any kind, including Loading or
     * an error.
     */
    private var loadStarted = false

    private fun loadPlaces() {
        // These values cannot be null because loadPlacesIfReady checks both before calling. They
        // are captured before launch so that later updates do not change this request.
        val currentLocation = locationState.value!!
        val currentSubcategory = subcategoryState.value!!
        viewModelScope.launch(ioDispatcher) {
            placesResultState.value = Resource.Loading
            aroundMeRepository
                .getPlaces(currentSubcategory.id, currentLocation.latitude, currentLocation.longitude)
                .collect { result ->
                    if (result is Resource.Success) {
                        // A Success with null data is treated as an empty list.
                        val latestPlaces = result.data ?: emptyList()
                        // Only a list that differs replaces the current one.
                        if (latestPlaces != placesState.value) {
                            placesState.value = latestPlaces
                        }
                    }
                    placesResultState.value = result

                    // Any emission allows a new load to be started.
                    loadStarted = false
                }
        }
    }

    fun loadPlacesIfReady() {
        // Example: with a location set but no subcategory yet, this returns and no request is
        // made. A later updateSubcategory call passes the check and starts the load.
        if (loadStarted || locationState.value == null || subcategoryState.value == null) {
            return
        }

        loadStarted = true
        loadPlaces()
    }

    fun updateLocation(location: AroundMeLocationDomainModel) {
        // An equal location is ignored, so sending the same value again does not reload.
        if (location == locationState.value) {
            return
        }

        locationState.value = location
        loadPlacesIfReady()
    }

    /**
     * Uses the same guard, so it does nothing while a load is pending or while either input is
     * missing.
     */
    fun refresh() {
        loadPlacesIfReady()
    }

    fun updateSubcategory(subcategory: AroundMeSubcategoryModel) {
        if (subcategory == subcategoryState.value) {
            return
        }

        subcategoryState.value = subcategory
        loadPlacesIfReady()
    }
}
