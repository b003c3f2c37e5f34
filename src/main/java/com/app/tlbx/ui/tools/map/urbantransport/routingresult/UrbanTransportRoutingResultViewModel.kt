/*
 * Finds the route between the start and end station ids passed in saved state for the given
 * transport type, starting as soon as the view model is built. Each repository emission updates a
 * loading flag and then either the route, an empty flag or an error event, all posted from the
 * injected dispatcher. getCanSearch combines the empty and loading flags.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routingresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.UrbanTransportRoutingRepository
import app.resource.Resource
import app.seldanex.RouteStationsResult
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UrbanTransportRoutingResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val repository: UrbanTransportRoutingRepository
) : BaseViewModel2() {

    /**
     * Each of the three saved-state values is required; a missing one fails construction through
     * !!.
     */
    private val transportType: SeldaNexType =
        savedStateHandle.get<SeldaNexType>(TYPE_KEY)!!

    private val startStationId: String =
        savedStateHandle.get<String>(START_STATION_ID_KEY)!!

    private val endStationId: String =
        savedStateHandle.get<String>(END_STATION_ID_KEY)!!

    private val routesLiveData = MutableLiveData<RouteStationsResult>()
    /**
     * Starts false so that the empty state and getCanSearch have a value before any result.
     */
    private val emptyLiveData = MutableLiveData(false)
    /**
     * Has no initial value, so until the first emission it reads as null, which getCanSearch
     * treats as not loading.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Event<Resource.Error>>()

    // Collected on the injected dispatcher, so results are posted to the main thread
    private fun findPath() {
        viewModelScope.launch(dispatcher) {
            repository.findRoute(
                transportType, startStationId, endStationId
            )
                .collect {
                    // Loading emissions only raise the loading flag; they never touch the route or
                    // empty values.
                    when (it) {
                        is Resource.Loading -> {
                            loadingLiveData.postValue(true)
                        }

                        is Resource.Success -> {
                            loadingLiveData.postValue(false)
                            it.data!!.also { result ->
                                if (result.stations.isEmpty()) {
                                    // For an empty route only the flag is set, and routesLiveData
                                    // keeps any earlier value.
                                    emptyLiveData.postValue(true)
                                } else {
                                    routesLiveData.postValue(result)
                                }
                            }
                        }

                        is Resource.Error -> {
                            // Loading is cleared on failure too, so getCanSearch does not stay
                            // false after an error.
                            loadingLiveData.postValue(false)
                            errorLiveData.postValue(Event(it))
                        }
                    }
                }
        }
    }

    fun getErrorResult(): LiveData<Event<Resource.Error>> = errorLiveData

    fun getLoading(): LiveData<Boolean> = loadingLiveData

    // True unless the result is empty or a search is still loading
    fun getCanSearch(): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // An update from either source recomputes from both values. On an empty result, loading=false
        // is posted before empty=true, so the value goes true, then false. Each call builds a new mediator.
        addSource(emptyLiveData) { value = emptyLiveData.value != true && loadingLiveData.value != true }
        // Before any emission, empty is false and loading is null, so the mediator's first value
        // is true.
        addSource(loadingLiveData) { value = emptyLiveData.value != true && loadingLiveData.value != true }
    }

    fun getEmptyState(): LiveData<Boolean> = emptyLiveData

    fun getRoutes(): LiveData<RouteStationsResult> = routesLiveData

    init {
        findPath()
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val START_STATION_ID_KEY = "startStationUniqueId"
        private const val END_STATION_ID_KEY = "endStationUniqueId"
    }
}
