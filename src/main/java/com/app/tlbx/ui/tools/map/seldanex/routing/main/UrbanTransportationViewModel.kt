/*
 * Backs a transport screen for the SeldaNexType read from saved state, exposing read-only
 * StateFlows over private mutable ones. Construction runs three steps in order. It first asks the
 * repository whether a city is selected for that type and, if not, raises the city bottom-sheet
 * event. It then publishes two feature items whose click lambdas raise the map or routing event.
 * Last, it collects the repository's city flow on the injected dispatcher, turning Loading,
 * Success and Error into the loading flag, the city and an error event, from which cityName is
 * derived.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.app.tlbx.R
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import p6.SeldaNexCity
import p6.SeldaNexFeature
import s6.SeldaNexCityRepository
import v6.Resource
import w4.BaseViewModel
import z4.Event

@HiltViewModel
class UrbanTransportationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val seldaNexCityRepository: SeldaNexCityRepository
) : BaseViewModel() {
    /**
     * Construction fails with IllegalArgumentException when the "type" argument is absent, so
     * every later step can rely on a non-null transport type.
     */
    private val transportType: SeldaNexType =
        requireNotNull(savedStateHandle["type"]) {
            "SeldaNexType is missing in SavedStateHandle"
        }

    private val featureItems = MutableStateFlow<List<SeldaNexFeature>>(emptyList())
    private val cityState = MutableStateFlow<SeldaNexCity?>(null)
    private val mapFeatureEvent = MutableStateFlow<Event<Unit>?>(null)
    private val routingFeatureEvent = MutableStateFlow<Event<Unit>?>(null)
    private val cityBottomSheetEvent = MutableStateFlow<Event<Unit>?>(null)
    private val isLoading = MutableStateFlow(false)
    private val loadError = MutableStateFlow<Event<Resource.Error>?>(null)

    val city: StateFlow<SeldaNexCity?> = cityState.asStateFlow()

    /**
     * Starts as null and follows city changes while collected. The mapping stays alive for 5000 ms
     * after the last collector leaves, so a quick resubscription does not restart it.
     */
    val cityName: StateFlow<String?> = cityState
        .map { it?.name }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val featureItemsFlow: StateFlow<List<SeldaNexFeature>> = featureItems.asStateFlow()

    val mapFeatureEventsFlow: StateFlow<Event<Unit>?> = mapFeatureEvent.asStateFlow()

    val routingFeatureEventsFlow: StateFlow<Event<Unit>?> = routingFeatureEvent.asStateFlow()

    val cityBottomSheetEventsFlow: StateFlow<Event<Unit>?> = cityBottomSheetEvent.asStateFlow()

    /**
     * The when has no else branch, so adding an SeldaNexType value forces a new title here;
     * the initial METRO value is only shown before the flow is first collected.
     */
    val titleResId: StateFlow<Int> = flowOf(
            when (transportType) {
                SeldaNexType.METRO -> R.string.metro
                SeldaNexType.BRT  -> R.string.brt
            }
        ).stateIn(viewModelScope, SharingStarted.Lazily, R.string.metro)

    private val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    private val loadErrorState: StateFlow<Event<Resource.Error>?> = loadError.asStateFlow()

    /**
     * Kotlin runs property initializers in declaration order, and this block sits after all of
     * them. Moved higher, these calls would touch flows that are not yet initialized.
     */
    init {
        showCityBottomSheetIfNeeded()
        setupFeatures()
        loadCity()
    }

    private fun loadCity() = viewModelScope.launch(ioDispatcher) {
        seldaNexCityRepository
            .getCity(transportType)
            .catch { isLoading.value = false }
            .collect { resource ->
                when (resource) {
                    is Resource.Loading -> isLoading.value = true
                    is Resource.Success -> {
                        isLoading.value = false
                        cityState.value = resource.data
                    }
                    is Resource.Error -> {
                        isLoading.value = false
                        loadError.value = Event(resource)
                    }
                }
            }
    }

    private fun setupFeatures() {
        val mapFeature = SeldaNexFeature(
            title = R.string.station_map,
            onCLick = { mapFeatureEvent.value = Event(Unit) }
        )
        val routingFeature = SeldaNexFeature(
            title = R.string.routing_stations,
            onCLick = { routingFeatureEvent.value = Event(Unit) }
        )
        // The map item comes first and the routing item second. Each click replaces the matching
        // event flow's value with a new Event.
        featureItems.value = listOf(mapFeature, routingFeature)
    }

    /**
     * A stored id of -1 counts as no city chosen yet for this transport type.
     */
    private fun needsCitySelection() =
        seldaNexCityRepository.getSelectedCityId(transportType) == -1

    private fun showCityBottomSheetIfNeeded() {
        if (needsCitySelection()) {
            viewModelScope.launch {
                cityBottomSheetEvent.value = Event(Unit)
            }
        }
    }

    companion object
}
