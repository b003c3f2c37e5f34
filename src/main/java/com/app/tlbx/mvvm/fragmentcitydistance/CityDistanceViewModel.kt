/*
 * Backs a city-distance screen. It keeps the picked origin and destination apart from the text
 * typed in each field, and works out from them whether a calculation may run. It runs a debounced
 * suggestion search and a distance calculation, both through repository flows on the injected
 * dispatcher. Results, errors and suggestions go out wrapped in Event objects, and loading is a
 * plain flag.
 */
package com.app.tlbx.mvvm.fragmentcitydistance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import b7.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import f5.CityDistanceRepository
import i5.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import p3.DistanceResult

class CityDistanceViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val cityDistanceRepository: CityDistanceRepository
) : BaseViewModel2() {
    /**
     * The picked values change only through setOrigin and setDestination, so a pick stays apart
     * from what is being typed.
     */
    private val origin = MutableLiveData<String?>(null)
    private val destination = MutableLiveData<String?>(null)
    val originLive : LiveData<String?> = origin
    val destinationLive : LiveData<String?> = destination
    val originQuery = MutableLiveData<String?>(null)
    val destinationQuery = MutableLiveData<String?>(null)
    /**
     * Checks only the origin. If Paris is picked and the query reads Paris, this gives true; if
     * the query is then edited to Par, it gives false.
     */
    private val mediatorCanCalculate = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(originQuery) {
            postValue((originQuery.value == originLive.value) && (originLive.value != null))
        }
        addSource(originLive) {
            postValue((originQuery.value == originLive.value) && (originLive.value != null))
        }
    }

    private var searchJob: Job? = null

    private val _calculateEvent = MutableLiveData<Event<Unit>>()
    val calculateEvent: LiveData<Event<Unit>> = _calculateEvent


    private val _citySuggestions = MutableLiveData<Event<Pair<List<String>,Boolean>>?>()
    val citySuggestions: LiveData<Event<Pair<List<String>,Boolean>>?> get() = _citySuggestions

    /**
     * Each call builds a new mediator, so each caller observes its own copy. That copy requires
     * both fields to match their picks and both picks to be non-null.
     */
    fun buildCanCalculate() : LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            addSource(originQuery) {
                postValue((originQuery.value == originLive.value && originLive.value != null) && (destinationQuery.value == destinationLive.value && destinationLive.value != null))
            }
            addSource(destinationQuery) {
                postValue((originQuery.value == originLive.value && originLive.value != null) && (destinationQuery.value == destinationLive.value && destinationLive.value != null))

            }
            addSource(originLive) {
                postValue((originQuery.value == originLive.value && originLive.value != null) && (destinationQuery.value == destinationLive.value && destinationLive.value != null))

            }
            addSource(destinationLive) {
                postValue((originQuery.value == originLive.value && originLive.value != null) && (destinationQuery.value == destinationLive.value && destinationLive.value != null))

            }
        }
    }

    private val searchResults = MutableLiveData<Event<DistanceResult?>>()
    private val calculationError = MutableLiveData<Event<Resource.Error>>()
    val calculationErrorLive : LiveData<Event<Resource.Error>> = calculationError
    val searchResultsLive : LiveData<Event<DistanceResult?>> = searchResults
    val canCalculate : LiveData<Boolean> = mediatorCanCalculate
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Loading turns on at Resource.Loading and turns off at either Success or Error. Values are
     * posted because collection runs on ioDispatcher.
     */
    fun onCalculationClicked() {
        viewModelScope.launch(ioDispatcher) {
            // A missing pick is sent as an empty string rather than skipping the call.
            cityDistanceRepository.calculateDistance(originLive.value?:"",destinationLive.value?:"").collect {
                if(it is Resource.Loading){
                    loading.postValue(true)
                } else if (it is Resource.Success) {
                    loading.postValue(false)
                    searchResults.postValue(Event(it.data))
                } else if(it is Resource.Error) {
                    loading.postValue(false)
                    calculationError.postValue(Event(it))
                }
            }
        }
    }

    fun requestCalculation() {
        if (canCalculate.value != true) { // Emit the event only if form isn't already valid
            _calculateEvent.value = Event(Unit)
        }
    }

    fun setDestination(destination: String) {
        this.destination.value = destination
    }
    fun setOrigin(origin: String) {
        this.origin.value = origin
    }


    fun searchCityName(query: String,isCity: Boolean) {
        // Cancelling the previous job means only the latest query can publish suggestions. A query
        // replaced within the 100 ms delay never reaches the repository.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            delay(100) // Debounce 100ms
            if(isCity) {
                cityDistanceRepository.searchCities(query)
            } else {
                // A nearby search is anchored on the typed origin text, not on the picked origin.
                cityDistanceRepository.searchCitiesNearby(query,originQuery.value?:"")
            }.collect {
                if (it is Resource.Loading) {
                    // Suggestions stay unchanged while loading
                } else if (it is Resource.Success) {
                    // The list is copied into a new list. The isCity flag travels with it so the
                    // observer can tell which search produced it.
                    _citySuggestions.postValue(Event(Pair(it.data!!.toMutableList(),isCity)))
                } else if (it is Resource.Error) {
                    // Errors leave the suggestions unchanged
                }
            }
        }
    }


}
