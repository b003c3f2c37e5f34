/*
 * Holds the routing form's state: the station list loaded at construction for the saved-state
 * "type", the stations picked for origin and destination, and events for field errors, the chosen
 * route and load failures. The screen sets each station through its setter and then calls the
 * matching validate method. requestRoute validates both and, when both are set, emits their unique
 * ids as one event.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.TransportRepository
import app.resource.Resource
import app.seldanex.SeldaNexStationLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UrbanTransportRoutingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val seldaNexRepository: TransportRepository,
) : BaseViewModel2() {
    private val transportType = savedStateHandle.get<SeldaNexType>("type")!!

    private val stations = MutableLiveData<List<SeldaNexStationLocalizedModel>>()
    fun getStations(): LiveData<List<SeldaNexStationLocalizedModel>> = stations

    private var origin: SeldaNexStationLocalizedModel? = null
    fun setOrigin(origin: SeldaNexStationLocalizedModel?) {
        this.origin = origin
    }

    private var destination: SeldaNexStationLocalizedModel? = null
    fun setDestination(destination: SeldaNexStationLocalizedModel?) {
        this.destination = destination
    }

    private val originError = MutableLiveData<Event<Int?>>()
    fun getOriginError(): LiveData<Event<Int?>> = originError

    private val destinationError = MutableLiveData<Event<Int?>>()
    fun getDestinationError(): LiveData<Event<Int?>> = destinationError

    private val routeNames = MutableLiveData<Event<Pair<String, String>>>()
    fun getRouteNames(): LiveData<Event<Pair<String, String>>> = routeNames

    private val errors = MutableLiveData<Event<Resource.Error>>()
    fun getErrors(): LiveData<Event<Resource.Error>> = errors

    // Without a loaded station list no error is reported.
    fun validateOrigin() {
        // Reports an error only when a list is loaded and origin is not in it; a null origin
        // counts as not in it. With no list yet, or with a matching station, it sends a
        // null-content event, which the screen reads as clear.
        originError.value =
            if (stations.value?.let { origin !in it } == true) Event<Int?>(R.string.general_wrong_entry) else Event<Int?>(null)
    }

    fun validateDestination() {
        destinationError.value =
            if (stations.value?.let { destination !in it } == true) Event<Int?>(R.string.general_wrong_entry) else Event<Int?>(null)
    }

    init {
        loadSeldaNexSeldaNexStationLocalizedModels()
    }

    private fun loadSeldaNexSeldaNexStationLocalizedModels() {
        viewModelScope.launch(dispatcher) {
            seldaNexRepository.getTransportRoutes(transportType).collect {
                if (it is Resource.Loading) return@collect

                // Values are posted because collection runs on the injected dispatcher. A success
                // with null data leaves the current list as it is.
                if (it is Resource.Success) it.data?.let(stations::postValue)

                if (it is Resource.Error) errors.postValue(Event(it))
            }
        }
    }

    fun requestRoute() {
        // Both validations run first, so the destination is flagged even when origin is also
        // missing.
        validateOrigin()
        validateDestination()

        val origin = origin ?: return
        val destination = destination ?: return

        // Reached only when both stations are set, whether or not they passed validation.
        routeNames.value = Event(origin.uniqueId to destination.uniqueId)
    }
}
