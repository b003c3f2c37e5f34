/*
 * Holds the plate being typed and runs the toll inquiry for it. Each setter swaps a single field
 * of the immutable PlateState. createVehicleInquiry collects the repository flow on ioDispatcher.
 * It raises loadingFlow first, then on Success or Error lowers it and publishes an Event with
 * either the toll data or the error. The screen observes those flows, and clearError resets the
 * error flow to null.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.addplate

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.VehicleRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class FreewayAddPlateViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleRepository: VehicleRepository,
    private val context: Context,
) : ViewModel() {

    private val _loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    private val _plateStateFlow: MutableStateFlow<PlateState> = MutableStateFlow(PlateState())
    val plateStateFlow: StateFlow<PlateState> = _plateStateFlow.asStateFlow()

    private val _errorStateFlow: MutableStateFlow<Event<Resource.Error?>?> = MutableStateFlow(null)
    val errorStateFlow: StateFlow<Event<Resource.Error?>?> = _errorStateFlow.asStateFlow()

    private val _tollStateFlow: MutableStateFlow<Event<FreewayTollData?>?> = MutableStateFlow(null)
    val tollStateFlow: StateFlow<Event<FreewayTollData?>?> = _tollStateFlow.asStateFlow()

    fun clearError() {
        // Null means no pending error, which differs from holding an Event whose content was
        // already consumed.
        _errorStateFlow.value = null
    }

    fun createVehicleInquiry(inquiryRequestBody: VehicleInquiryRequestBody) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is raised before collection starts, and Loading emissions leave it
            // unchanged. Only Success or Error lowers it.
            _loadingFlow.update { true }
            vehicleRepository.createInquiry(inquiryRequestBody).collect { response ->
                when (response) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        _loadingFlow.update { false }
                        // A Success with null data still lowers loading but publishes no toll
                        // event, so the screen does not navigate.
                        response.data?.let { data -> _tollStateFlow.update { Event(data) } }
                    }
                    is Resource.Error -> {
                        _loadingFlow.update { false }
                        // The whole Error resource is wrapped, so the dialog receives whatever the
                        // repository put in it.
                        _errorStateFlow.update { Event(response) }
                    }
                }
            }
        }
    }

    fun setPlateFirst(newPlateFirst: String) {
        // Assigning a copy gives the StateFlow a new instance to emit. Each setter changes one
        // field and keeps the others, with no validation of the text.
        _plateStateFlow.value = _plateStateFlow.value.copy(plateFirst = newPlateFirst)
    }

    fun setCarAlphabet(newCarAlphabet: String) {
        _plateStateFlow.value = _plateStateFlow.value.copy(carAlphabet = newCarAlphabet)
    }

    fun setPlateSecond(newPlateSecond: String) {
        _plateStateFlow.value = _plateStateFlow.value.copy(plateSecond = newPlateSecond)
    }

    fun setPlateThird(newPlateThird: String) {
        _plateStateFlow.value = _plateStateFlow.value.copy(plateThird = newPlateThird)
    }

    fun setPlateTitle(newPlateTitle: String) {
        _plateStateFlow.value = _plateStateFlow.value.copy(plateTitle = newPlateTitle)
    }


    data class PlateState(
        val plateFirst: String = "",
        val carAlphabet: String = "",
        val plateSecond: String = "",
        val plateThird: String = "",
        val plateTitle: String = "",
    ) {
        /**
         * Requires four fields to be non-empty and plateThird to have at least two characters. For
         * example, plateThird "6" with every other field filled gives false, while "67" gives
         * true.
         */
        val isComplete get() =
            plateFirst.isNotEmpty() &&
                    plateTitle.isNotEmpty() &&
                    carAlphabet.isNotEmpty() &&
                    plateSecond.isNotEmpty() &&
                    plateThird.length >= 2
    }
}
