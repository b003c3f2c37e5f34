/*
 * Holds the state of a city-to-city date-range screen. Typed origin and destination text is
 * tracked apart from the values picked from suggestions. Input counts as valid only when each
 * typed text equals its picked value, and that rule drives the destination field and the calculate
 * button. City search and the calculation run on the IO dispatcher, and the two collector classes
 * post their results back into this class's internal LiveData fields.
 */
package com.app.tlbx.ui.tools.engineering.citydistance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import app.citydistance.DateRange
import app.repository.SearchRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CityDistanceViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    internal val cityDistanceRepository: SearchRepository,
) : ToolBoxViewModel() {
    private var searchJob: Job? = null
    
    /**
     * Set only by onOriginSelected and onDestinationSelected, so any edit to the typed text
     * afterwards makes the two differ until a new pick.
     */
    private val _selectedOrigin: MutableLiveData<String?> = MutableLiveData(null)
    private val _selectedDestination: MutableLiveData<String?> = MutableLiveData(null)
    
    private val _noOriginIsSelectedError: MutableLiveData<Event<Unit>> = MutableLiveData()
    
    val selectedDestination: LiveData<String?> = _selectedDestination
    val selectedOrigin: LiveData<String?> = _selectedOrigin
    val origin: MutableLiveData<String?> = MutableLiveData(null)
    val destination: MutableLiveData<String?> = MutableLiveData(null)
    
    /**
     * Starts false and is recomputed whenever the origin text or the selected origin changes;
     * mediator sources only fire while it has an active observer.
     */
    private val _isDestinationEditTextEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    
    /**
     * Internal rather than private so CalculationResultCollector and CitySearchCollector in this
     * package can post to them.
     */
    internal val _navigateToResultEvent: MutableLiveData<Event<DateRange?>> = MutableLiveData()
    internal val _citySuggestedEvent:
            MutableLiveData<Event<Pair<MutableList<String>, Boolean>>> =
        MutableLiveData()
    
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    
    internal val _getCityDistanceFailureEvent: MutableLiveData<Event<Resource.Error>> =
        MutableLiveData()
    
    init {
        _isDestinationEditTextEnabled.value = false
        _isDestinationEditTextEnabled.addSource(origin) {
            _isDestinationEditTextEnabled.postValue(isDestinationEntriesValid())
        }
        _isDestinationEditTextEnabled.addSource(selectedOrigin) {
            _isDestinationEditTextEnabled.postValue(isDestinationEntriesValid())
        }
    }
    
    val citySuggestedEvent: LiveData<Event<Pair<MutableList<String>, Boolean>>>
        get() = _citySuggestedEvent
    
    val getCityDistanceFailureEvent: LiveData<Event<Resource.Error>>
        get() = _getCityDistanceFailureEvent
    
    val navigateToResultEvent: LiveData<Event<DateRange?>>
        get() = _navigateToResultEvent
    
    val noOriginIsSelectedError: LiveData<Event<Unit>>
        get() = _noOriginIsSelectedError
    
    val isDestinationEditTextEnabled: LiveData<Boolean>
        get() = _isDestinationEditTextEnabled
    
    /**
     * Each call builds a new mediator, so callers should observe one instance instead of calling
     * this repeatedly; any of the four inputs changing recomputes validity.
     */
    fun isCalculateButtonEnabled(): LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(origin) {
                postValue(isCalculateEntriesValid())
            }
            
            addSource(destination) {
                postValue(isCalculateEntriesValid())
            }
            
            addSource(selectedOrigin) {
                postValue(isCalculateEntriesValid())
            }
            
            addSource(selectedDestination) {
                postValue(isCalculateEntriesValid())
            }
        }
    
    fun onCalculationClicked() {
        // Null selections are sent as empty strings; the calculate button is only enabled when
        // both are non-null.
        viewModelScope.launch(ioDispatcher) {
            cityDistanceRepository.getDateRange(
                selectedOrigin.value ?: "",
                selectedDestination.value ?: ""
            ).collect(CalculationResultCollector(this@CityDistanceViewModel))
        }
    }
    
    fun onDestinationEditTextClick() {
        // Reads the last value already delivered; because updates arrive via postValue, this can
        // briefly lag behind the inputs.
        if (isDestinationEditTextEnabled.value != true)
            _noOriginIsSelectedError.value = Event(Unit)
    }
    
    fun onDestinationSelected(destination: String) {
        _selectedDestination.value = destination
    }
    
    fun onOriginSelected(origin: String) {
        _selectedOrigin.value = origin
    }
    
    fun searchCityName(
        query: String,
        useSuggestions: Boolean
    ) {
        // Only one search runs at a time. Cancelling during the delay below stops the old query
        // before it reaches the repository.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            // Short pause so a newer query can cancel this one first
            delay(100)
            
            (if (useSuggestions) {
                cityDistanceRepository.searchSuggestions(query)
            } else {
                // Travel suggestions are keyed by the typed origin text, which may differ from the
                // selected origin.
                cityDistanceRepository.searchTravelSuggestions(query, origin.value ?: "")
            })
                .collect(
                    CitySearchCollector(
                        viewModel = this@CityDistanceViewModel,
                        useSuggestions = useSuggestions
                    )
                )
        }
    }
    
    /**
     * For example, typed "Paris" and selected "Paris", plus typed "Rome" and selected "Rome",
     * gives true; editing the origin text to "Pari" gives false until "Paris" is picked again.
     */
    private fun isCalculateEntriesValid() =
        (origin.value == selectedOrigin.value) && (selectedOrigin.value != null) &&
                (destination.value == selectedDestination.value) && (selectedDestination.value != null)
    
    /**
     * The same rule as above, but for the origin only, so the destination field unlocks before any
     * destination is chosen.
     */
    private fun isDestinationEntriesValid() =
        origin.value == selectedOrigin.value && selectedOrigin.value != null
    
}
