/*
 * Loads the stations for the transport type read from saved state. It tracks the from and to
 * stations the user picks by exact name, and exposes the station list, per-field errors and the
 * final selection as state flows. Loading starts in init on the injected dispatcher. Each pick
 * sets or clears its own field error at once. submitSelection refreshes both errors and then emits
 * the pair of station ids, but only when both stations are set.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.app.tlbx.R
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import common.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.UrbanTransportRepository
import resource.Resource
import station.Station
import viewmodel.BaseViewModel

@HiltViewModel
class UrbanTransportationRoutingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val seldaNexRepository: UrbanTransportRepository,
) : BaseViewModel() {

    private var fromStation: Station? = null
    private var toStation: Station? = null

    /**
     * The type key must be present in saved state, because a missing value throws when the view
     * model is created.
     */
    private val transportType: SeldaNexType = savedStateHandle.get<SeldaNexType>("type")!!

    private val mutableStations: MutableStateFlow<List<Station>> =
        MutableStateFlow(emptyList())

    /**
     * Holds the field-error string resource when no station matches, or null once one does.
     */
    private val mutableFromError: MutableStateFlow<Event<Int?>> = MutableStateFlow(Event(null))

    private val mutableToError: MutableStateFlow<Event<Int?>> = MutableStateFlow(Event(null))

    private val mutableSelection: MutableStateFlow<Event<Pair<String, String>>?> =
        MutableStateFlow(null)

    val stations: StateFlow<List<Station>> = mutableStations
    val fromError: StateFlow<Event<Int?>> = mutableFromError
    val toError: StateFlow<Event<Int?>> = mutableToError
    val selection: StateFlow<Event<Pair<String, String>>?> = mutableSelection

    // Last failure reported while loading the stations
    private val mutableLoadState: MutableStateFlow<Event<Resource.Error>?> =
        MutableStateFlow(null)
    private val loadState: StateFlow<Event<Resource.Error>?> = mutableLoadState

    init {
        loadSeldaNexStations()
    }

    private fun loadSeldaNexStations() {
        viewModelScope.launch(dispatcher) {
            seldaNexRepository.getStations(transportType)
                .collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A success with null data empties the list instead of keeping the
                            // previously loaded stations.
                            mutableStations.value = state.data ?: emptyList()
                        }

                        is Resource.Error -> {
                            // An error leaves the stations list at its last value.
                            mutableLoadState.value = Event(state)
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Both field errors are refreshed before the check, so the screen flags every empty field and
     * not just the first one.
     */
    private fun areStationsSelected(): Boolean {
        updateFromError()
        updateToError()

        return fromStation != null && toStation != null
    }

    fun submitSelection() {
        if (areStationsSelected()) {
            mutableSelection.value = Event(
                Pair(
                    first = fromStation!!.id,
                    second = toStation!!.id
                )
            )
        }
    }

    fun selectToStation(input: String, stations: List<Station>) {
        // The match uses an exact name from the passed list, not the loaded flow. A partly typed
        // name finds nothing and resets the station to null.
        toStation = stations.firstOrNull { it.name == input }
        updateToError()
    }

    fun selectFromStation(input: String, stations: List<Station>) {
        fromStation = stations.firstOrNull { it.name == input }
        updateFromError()
    }

    fun updateToError() {
        mutableToError.value =
            if (toStation == null) Event(R.string.field_error) else Event(null)
    }

    fun updateFromError() {
        mutableFromError.value =
            if (fromStation == null) Event(R.string.field_error) else Event(null)
    }
}
