/*
 * Holds the urban transport screen's state for one transport type, read from the SavedStateHandle
 * under the key "type". On creation it publishes the fixed feature list, whose actions raise
 * one-shot map and routing events. It then starts collecting the city for that type on
 * ioDispatcher. The collected city, the loading flag and any errors are posted into LiveData that
 * the fragment and its layout observe.
 */
package com.app.tlbx.ui.tools.map.urbantransport.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.SeldaNexCityRepository
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import app.seldanex.SeldaNexFeatureModel
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UrbanTransportViewModel(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val seldaNexCityRepository: SeldaNexCityRepository
) : BaseViewModel2() {

    /**
     * Read once, at construction; if the "type" argument is missing, this throws.
     */
    private val transportType = savedStateHandle.get<SeldaNexType>(URBAN_TRANSPORT_TYPE_KEY)!!

    private val featuresLiveData = MutableLiveData<List<SeldaNexFeatureModel>>()
    private val _city = MutableLiveData<SeldaNexCityLocalizedModel>()
    private val mapEventLiveData = MutableLiveData<Event<Unit>>()
    private val routingEventLiveData = MutableLiveData<Event<Unit>>()

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Event<Resource.Error>>()

    val cityName: LiveData<String>
        get() = _city.map { it.name }

    /**
     * Maps the type to its title string; for example, BRT gives R.string.urban_transport_brt.
     */
    val titleRes: LiveData<Int>
        get() = MutableLiveData<Int>(when (transportType) {
            SeldaNexType.METRO -> R.string.urban_transport_metro
            SeldaNexType.BRT -> R.string.urban_transport_brt
        })

    val features: LiveData<List<SeldaNexFeatureModel>>
        get() = featuresLiveData

    val error: LiveData<Event<Resource.Error>>
        get() = errorLiveData

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    val mapEvent: LiveData<Event<Unit>>
        get() = mapEventLiveData

    val routingEvent: LiveData<Event<Unit>>
        get() = routingEventLiveData

    init {
        // setupFeatures assigns with value, so it runs on the thread that builds the view model;
        // loadCity then moves the repository work to ioDispatcher.
        setupFeatures()
        loadCity()
    }

    private fun loadCity() {
        viewModelScope.launch(ioDispatcher) {
            // collected off the main thread, so values are posted
            seldaNexCityRepository.getCity(transportType).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loadingLiveData.postValue(true)
                    }

                    is Resource.Success -> {
                        loadingLiveData.postValue(false)
                        // A Success is expected to carry data; a null here throws inside the
                        // collecting coroutine.
                        _city.postValue(resource.data!!)
                    }

                    is Resource.Error -> {
                        // The error event is posted before loading turns false.
                        errorLiveData.postValue(Event(resource))
                        loadingLiveData.postValue(false)
                    }
                }
            }
        }
    }

    private fun setupFeatures() {
        // The list order sets the row order: map first, then routing.
        featuresLiveData.value = listOf(
            SeldaNexFeatureModel(R.string.urban_transport_map) {
                // Set directly rather than posted, because taps arrive here on the main thread
                // through the adapter's click listener.
                mapEventLiveData.value = Event(Unit)
            },
            SeldaNexFeatureModel(R.string.urban_transport_routing) {
                routingEventLiveData.value = Event(Unit)
            }
        )
    }

    companion object {
        private const val URBAN_TRANSPORT_TYPE_KEY = "type"
    }
}
