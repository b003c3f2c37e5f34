/*
 * Backs the freeway toll payment detail UI: it exposes toll data passed in through saved state,
 * loads the IRR wallet balance once when created, and requests a vehicle invoice on demand. Each
 * value is published as a read-only StateFlow backed by a private MutableStateFlow. Wallet and
 * invoice failures go to separate flows, and clearErrors resets both to null.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.VehicleRepository
import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class FreewayPaymentDetailViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val walletRepository: WalletRepository,
    private val vehicleRepository: VehicleRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when no "page_data" entry was passed in. It is read once at construction and seeds
     * _page.
     */
    private val pageData = savedStateHandle.get<FreewayTollData?>("page_data")

    private val _page = MutableStateFlow<FreewayTollData?>(pageData)
    val page = _page.asStateFlow()

    /**
     * Stays null until a successful wallet response contains an IRR wallet.
     */
    private val _balance = MutableStateFlow<Long?>(null)
    val balance = _balance.asStateFlow()

    /**
     * Works as an in-flight flag for getVehicleInvoice. It is true from the start of the request
     * until a Success or Error arrives.
     */
    private val _isPaid = MutableStateFlow(false)
    val isPaid = _isPaid.asStateFlow()

    private val _walletError = MutableStateFlow<Event<Resource.Error>?>(null)
    val walletError = _walletError.asStateFlow()
    private val _errorMessage = MutableStateFlow<Event<String>?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _invoice = MutableStateFlow<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>>?>(null)
    val invoice = _invoice.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives. This
            // collection lives for the whole ViewModel scope.
            walletRepository.getWalletBalances().collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        // Only the IRR wallet balance is kept
                        result.data?.data?.map { wallet ->
                            if (wallet.currency == "IRR") {
                                // If several IRR wallets are returned, each update overwrites the
                                // previous one, so the last one in the list wins.
                                _balance.update { wallet.balance.toLong() }
                            }
                        }
                    }
                    is Resource.Error -> {
                        _walletError.update { Event(result) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Leaves balance, isPaid and invoice untouched.
     */
    fun clearErrors() {
        _walletError.value = null
        _errorMessage.value = null
    }

    fun getVehicleInvoice(body: VehicleInvoiceBodyModel) {
        // Runs on the injected dispatcher. Each call starts its own coroutine, so overlapping
        // calls do not cancel each other.
        viewModelScope.launch(ioDispatcher) {
            _isPaid.update { true }
            // Any result other than Success or Error, such as a loading state, leaves isPaid true.
            vehicleRepository.getVehicleInvoice(body).collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        _isPaid.update { false }
                        // A Success with null data clears the flag but emits no invoice.
                        result.data?.let { data ->
                            _invoice.update { Event(data) }
                        }
                    }
                    is Resource.Error -> {
                        _isPaid.update { false }
                        _errorMessage.update { Event((result as? Resource.Error.WithMessage)?.message.toString()) }
                    }
                    else -> Unit
                }
            }
        }
    }
}
