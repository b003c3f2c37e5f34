/*
 * Prefills a plate form from the inquiry passed in the saved state, and lets the screen re-run
 * that inquiry and then request its invoice. retryInquiry fetches the inquiry, turns its toll and
 * item ids into an invoice request and hands it to getVehicleInvoice, which reports the outcome
 * through invoiceResult. Both steps share the loading flag: each raises it when it starts and
 * lowers it on success or error.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.myplate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.ui.tools.payment.freewaytoll.addplate.FreewayAddPlateViewModel.PlateState
import invoice.InvoiceResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.VehicleRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.orZero

class FreewayMyPlateViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleRepository: VehicleRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // region Params
    private val vehicleInquiry = savedStateHandle.get<VehicleInquiryModel>("argument")
    // endregion

    // region Data
    private val _plateForm = MutableStateFlow(PlateState())
    val plateForm = _plateForm.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Starts null, so collectors see no result until a request finishes; each outcome is wrapped
     * in a new Event.
     */
    private val _invoiceResult = MutableStateFlow<Event<InvoiceResult>?>(null)
    val invoiceResult = _invoiceResult.asStateFlow()
    // endregion

    // region Lifecycle
    init {
        vehicleInquiry?.let {
            // Missing plate parts become empty strings so the form never holds null; the title
            // field is filled from the inquiry title.
            _plateForm.value = PlateState(
                plateFirst = it.plateLeft ?: "",
                carAlphabet = it.plateAlphabet ?: "",
                plateSecond = it.plateMid ?: "",
                plateThird = it.plateRight ?: "",
                plateTitle = it.title ?: ""
            )
        }
    }
    // endregion

    // API Calls
    private fun getVehicleInvoice(vehicleInvoiceBodyModel: VehicleInvoiceBodyModel) {
        viewModelScope.launch(ioDispatcher) {
            _loading.update { true }
            // Loading emissions are ignored because the flag was already raised above.
            vehicleRepository.getVehicleInvoice(vehicleInvoiceBodyModel).collect { res ->
                when (res) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        _loading.update { false }
                        // A success with null data clears loading but emits no result.
                        res.data?.let { data -> _invoiceResult.update { Event(InvoiceResult.Success(data)) } }
                    }

                    is Resource.Error -> {
                        _loading.update { false }
                        _invoiceResult.update { Event(InvoiceResult.Error(res)) }
                    }
                }
            }
        }
    }
    // endregion

    // region Actions
    fun retryInquiry() {
        viewModelScope.launch(ioDispatcher) {
            _loading.update { true }
            // Each call launches a new coroutine, so repeated retries can run side by side, and
            // each one starts its own invoice request.
            vehicleRepository.getVehicleInquiry(vehicleInquiryId = vehicleInquiry?.id.toString()).collect { res ->
                when (res) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Loading drops to false here, and getVehicleInvoice raises it again in
                        // its own coroutine, so observers may briefly see false between the two
                        // requests.
                        _loading.update { false }

                        val vehicleInvoiceBodyModel = VehicleInvoiceBodyModel(
                            freewayToll = res.data?.tollId?.toLong(),
                            items = res.data?.items?.map { it.id?.toLong().orZero() } as ArrayList<Long>?
                        )

                        getVehicleInvoice(vehicleInvoiceBodyModel)
                    }

                    is Resource.Error -> {
                        _loading.update { false }
                        // An inquiry error is reported through the same invoiceResult as an
                        // invoice error, so both reach the screen as InvoiceResult.Error.
                        _invoiceResult.update { Event(InvoiceResult.Error(res)) }
                    }
                }
            }
        }
    }
    // endregion
}
