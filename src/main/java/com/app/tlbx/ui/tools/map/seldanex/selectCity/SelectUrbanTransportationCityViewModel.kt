/*
 * Backs a screen for picking a city for one transport type, read from saved state along with a
 * change-city flag. On creation it collects the cities use case on the injected dispatcher and
 * turns each Loading, Success or Error resource into the loading flag, the city list or a one-shot
 * error event. A tap stores the chosen city, which also drives hasSelectedCity. Confirming saves
 * that city's id with the transport type through the repository, then emits a confirm event.
 */
package com.app.tlbx.ui.tools.map.seldanex.selectCity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.domain.usecase.GetSeldaNexCitiesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.seldanex.SeldaNexCityLocalizedModel
import s6.SeldaNexCityRepository
import v6.Resource
import w4.BaseViewModel

@HiltViewModel
class SelectUrbanTransportationCityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val seldaNexCityRepository: SeldaNexCityRepository,
    private val getSeldaNexCitiesUseCase: GetSeldaNexCitiesUseCase
) : BaseViewModel() {

    /**
     * Both keys must be in the saved state, or the non-null assertions throw while the ViewModel
     * is being built.
     */
    private val transportType: SeldaNexType = savedStateHandle.get<SeldaNexType>("type")!!
    private val wantsToChangeCity: Boolean = savedStateHandle.get<Boolean>("userWantsToChangeCity")!!

    private val citiesState = MutableStateFlow<List<SeldaNexCityLocalizedModel>>(emptyList())
    val cities: StateFlow<List<SeldaNexCityLocalizedModel>> = citiesState.asStateFlow()

    private val selectedCityState = MutableStateFlow<SeldaNexCityLocalizedModel?>(null)
    val selectedCity = selectedCityState.asStateFlow()

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val closeChannel = MutableSharedFlow<Unit>()

    private val loadingState = MutableStateFlow(false)

    private val errorChannel = MutableSharedFlow<Resource.Error>()

    private val confirmChannel = MutableSharedFlow<Unit>()

    // Exposed without a read-only wrapper
    val confirmEvents: SharedFlow<Unit> = confirmChannel

    val closeEvents = closeChannel.asSharedFlow()

    val loadingFlow = loadingState.asStateFlow()

    val errorEvents = errorChannel.asSharedFlow()

    /**
     * Starts as false and is only kept up to date while something collects it.
     */
    val hasSelectedCity: StateFlow<Boolean> = selectedCityState.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)


    companion object {}

    init {
        loadCities()
    }

    private fun loadCities() {
        viewModelScope.launch(dispatcher) {
            // Collection lasts until the use case's flow completes or viewModelScope is cancelled.
            getSeldaNexCitiesUseCase(transportType).collect { emitState(it) }
        }
    }


    private suspend fun emitState(resource: Resource<List<SeldaNexCityLocalizedModel>>) {
        when (resource) {
            is Resource.Loading -> loadingState.value = true
            is Resource.Success -> {
                loadingState.value = false
                val data = resource.data
                // Null data still replaces any earlier list with an empty one.
                citiesState.value = data ?: emptyList()
            }

            is Resource.Error -> {
                loadingState.value = false
                // The existing city list is left as it was.
                errorChannel.emit(resource)
            }
        }
    }

    fun selectCity(city: SeldaNexCityLocalizedModel) {
        selectedCityState.value = city
    }

    fun onCloseButtonClick() {
        viewModelScope.launch { closeChannel.emit(Unit) }
    }

    fun onConfirmButtonClicked() {
        // With no city chosen, nothing is saved and no confirm event is sent.
        selectedCityState.value?.let {
            seldaNexCityRepository.saveSelectedCity(
                it.id, transportType
            )
            viewModelScope.launch { confirmChannel.emit(Unit) }
        }

    }
}
