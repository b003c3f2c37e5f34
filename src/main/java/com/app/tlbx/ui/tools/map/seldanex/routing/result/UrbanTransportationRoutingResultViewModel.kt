/*
 * Loads a route between two stations for one transport type and exposes the result, loading flags
 * and errors as state flows. Construction reads the arguments from saved state and immediately
 * starts the search, so each instance runs one query. A loading emission raises stopsLoading. A
 * success lowers it and either publishes the result or raises pathLoading when no routes came
 * back. An error lowers it and publishes the error.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.RoutingResult
import repository.UrbanTransportRoutingRepository
import resource.Resource
import viewmodel.BaseViewModel

@HiltViewModel
class UrbanTransportationRoutingResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val seldaNexRoutingRepository: UrbanTransportRoutingRepository
) : BaseViewModel() {

    /**
     * The non-null assertion makes construction throw if this key is missing; the same holds for
     * both station ids below.
     */
    private val transportType: SeldaNexType = savedStateHandle.get<SeldaNexType>("type")!!

    private val startStationId: String = savedStateHandle.get<String>("startStationUniqueId")!!
    private val endStationId: String = savedStateHandle.get<String>("endStationUniqueId")!!

    /**
     * Stays null until a success with at least one route arrives.
     */
    private val routeState: MutableStateFlow<RoutingResult?> = MutableStateFlow(null)


    private val pathLoading = MutableStateFlow(false)
    private val stopsLoading = MutableStateFlow(false)
    /**
     * Null until the first failure, then holds the latest one wrapped in Event.
     */
    private val errorState = MutableStateFlow<Event<Resource.Error>?>(null)


    val routeFlow: StateFlow<RoutingResult?> = routeState.asStateFlow()

    /**
     * True only while neither flag is raised. For example, after a success with empty routes,
     * stopsLoading is false but pathLoading is true, so this reads false. It starts as true and
     * keeps its upstream for five seconds after the last subscriber leaves.
     */
    private val mainGroupVisible: StateFlow<Boolean> =
        combine(pathLoading, stopsLoading) { isPathLoading, isStopsLoading ->
            !isPathLoading && !isStopsLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    private val pathLoadingFlow: StateFlow<Boolean> = pathLoading.asStateFlow()

    val stopsLoadingState: StateFlow<Boolean> = stopsLoading.asStateFlow()


    val pathLoadingState: StateFlow<Boolean> = pathLoading.asStateFlow()

    private val stopsLoadingFlow: StateFlow<Boolean> = stopsLoading.asStateFlow()

    val errorFlow: StateFlow<Event<Resource.Error>?> = errorState.asStateFlow()

    init {
        findPath()
    }

    private fun findPath() {
        // Collects inside viewModelScope on the injected dispatcher, so the collection is
        // cancelled when the view model is cleared.
        viewModelScope.launch(dispatcher) {
            seldaNexRoutingRepository.findRoute(transportType, startStationId, endStationId)
                .collect { value ->
                        when (value) {
                            is Resource.Loading -> {
                                stopsLoading.value = true
                            }



                            is Resource.Success -> {
                                stopsLoading.value = false

                                // A success with null data only clears the loading flag and
                                // publishes nothing.
                                value.data?.let { res ->

                                    // An empty result raises the path flag instead of publishing a route
                                    if (res.routes.isEmpty()) {
                                        pathLoading.value = true
                                    }

                                    else {
                                        routeState.value = res
                                    }
                                }
                            }



                            is Resource.Error -> {
                                stopsLoading.value = false
                                errorState.value = Event(value)
                            }
                        }
                }
        }
    }

    companion object
}
