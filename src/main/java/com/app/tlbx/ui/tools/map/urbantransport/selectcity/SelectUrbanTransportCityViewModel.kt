/*
 * Decides whether a city needs to be picked and holds the user's choice. At creation it reads the
 * type and the change-city flag from saved state. It fires a navigate event at once when a city is
 * already saved for the type and no change was asked for. It then streams the city list, the
 * loading state and errors from the use case. selectCity only records the choice, while
 * confirmSelection saves its id for the type and then fires navigate.
 */
package com.app.tlbx.ui.tools.map.urbantransport.selectcity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.domain.usecase.GetSeldaNexCitiesUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.SeldaNexCityRepository
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SelectUrbanTransportCityViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val repository: SeldaNexCityRepository,
    private val getCitiesUseCase: GetSeldaNexCitiesUseCase,
) : BaseViewModel2() {
    // Both arguments are required. A missing key throws while the view model is being built.
    private val type: SeldaNexType =
        savedStateHandle.get<SeldaNexType>("type")!!
    private val userWantsToChangeCity: Boolean = savedStateHandle.get<Boolean>("userWantsToChangeCity")!!

    private val _cities = MutableLiveData<List<SeldaNexCityLocalizedModel>>()
    val cities: LiveData<List<SeldaNexCityLocalizedModel>> get() = _cities

    private val _selectedCity = MutableLiveData<SeldaNexCityLocalizedModel?>()

    // Mapped from the current choice; it becomes true once selectCity has stored a city.
    val hasSelectedCity: LiveData<Boolean> get() = _selectedCity.map { it != null }

    private val _navigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> get() = _navigateEvent
    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> get() = _dismissEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _errorEvent = MutableLiveData<Event<Resource.Error>>()
    val errorEvent: LiveData<Event<Resource.Error>> get() = _errorEvent

    init {
        checkCityAvailability()
        loadCities()
    }


    private fun loadCities() {
        // Collected on the injected dispatcher, which is why every update uses postValue instead
        // of setting the value directly.
        viewModelScope.launch(dispatcher) {
            getCitiesUseCase(type).collect { result ->
                when (result) {
                    is Resource.Loading -> _isLoading.postValue(true)

                    is Resource.Success -> {
                        _isLoading.postValue(false)
                        // A success is expected to carry data; a success with null data throws.
                        _cities.postValue(result.data!!)
                    }

                    is Resource.Error -> {
                        _isLoading.postValue(false)
                        _errorEvent.postValue(Event(result))
                    }
                }
            }
        }
    }

    private fun shouldRequestCity(): Boolean =
        userWantsToChangeCity || repository.getSelectedCityId(type) == -1

    private fun checkCityAvailability() {
        if (!shouldRequestCity()) {
            // Set synchronously, so the event is already in place before the sheet starts
            // observing.
            _navigateEvent.value = Event(Unit)
        }
    }

    fun requestDismiss() {
        _dismissEvent.value = Event(Unit)
    }

    fun selectCity(city: SeldaNexCityLocalizedModel) {
        _selectedCity.value = city
    }

    fun confirmSelection() {
        // With nothing picked, nothing is saved and no navigation happens.
        val selectedCityModel = _selectedCity.value ?: return
        // Saved before navigate fires, so the stored id is already updated when the sheet moves
        // on.
        repository.saveSelectedCityId(selectedCityModel.id, type)
        _navigateEvent.value = Event(Unit)
    }
}
