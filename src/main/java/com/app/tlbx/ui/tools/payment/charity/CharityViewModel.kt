/*
 * Loads one charity's detail and the user's IRR wallet balance for the screen, then runs either of
 * two payment paths that both start by creating a charity invoice for the entered amount.
 * increaseWalletAndPay follows the invoice with a wallet top-up and hands the returned URL to the
 * UI, while payFromWallet pays the invoice from the wallet and reports the tracking number. Both
 * paths share the loading flag and walletError, so any failed step anywhere ends up on the same
 * error stream. One-shot results are wrapped in Event, and persistent state is kept in StateFlows.
 */
package com.app.tlbx.ui.tools.payment.charity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import app.repository.CharityRepository
import app.repository.WalletRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CharityViewModel(
    private val charityRepository: CharityRepository,
    private val walletRepository: WalletRepository,
    savedStateHandle: SavedStateHandle
) : ToolBoxViewModel() {

    private val _charityDetail = MutableStateFlow<CharityDetailModel?>(null)
    val charityDetail: StateFlow<CharityDetailModel?> get() = _charityDetail

    private val _chooseWalletUrl = MutableLiveData<Event<String>>()
    val chooseWalletUrl: LiveData<Event<String>> get() = _chooseWalletUrl

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    private val _payComplete = MutableLiveData<Event<String>>()
    val payComplete: LiveData<Event<String>> get() = _payComplete

    private val _walletAmount = MutableStateFlow<Long?>(null)
    val walletAmount: StateFlow<Long?> get() = _walletAmount

    private val _walletError = MutableLiveData<Event<Resource.Error>>()
    val walletError: LiveData<Event<Resource.Error>> get() = _walletError

    /**
     * Read from the saved navigation arguments under "id", falling back to an empty string; the
     * same value is used for the detail fetch and both invoice bodies.
     */
    val id: String = savedStateHandle["id"] ?: ""

    init {
        viewModelScope.launch {
            // collectLatest suspends until this flow completes, so the balance request below
            // starts only after the detail flow finishes; if it never completes, walletAmount
            // stays null.
            charityRepository.getCharityDetail(id).collectLatest {
                when (it) {
                    is Resource.Error -> {
                        // Detail failures are reported on the wallet error stream, since there is
                        // no separate channel for them.
                        _walletError.postValue(Event(it))
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        _charityDetail.value = it.data
                    }
                }
            }
            walletRepository.getWalletBalances().collectLatest {
                when (it) {
                    is Resource.Error -> {
                        _walletError.postValue(Event(it))
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // map is used only for its side effect: only entries with currency "IRR"
                        // are written, so if several match, the last one wins, and with none the
                        // amount stays null.
                        it.data?.data?.map { item ->
                            if (item.currency == "IRR") {
                                _walletAmount.value = item.balance
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Two chained steps: create an invoice for amount, then request a wallet increase of
     * chargeAmount linked to that invoice's id.
     */
    fun increaseWalletAndPay(amount: Long, chargeAmount: Long) {
        viewModelScope.launch {
            // Loading events are ignored below, so the flag is cleared only by an Error or Success
            // from either step.
            _loading.value = true
            val body = CharityInvoiceRequestModel(amount, id)
            charityRepository.createCharityInvoice(body).collectLatest { inv ->
                when (inv) {
                    is Resource.Error -> {
                        _loading.value = false
                        _walletError.postValue(Event(inv))
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val increaseBody = IncreaseWalletForBuyBodyModel(
                            chargeAmount,
                            inv.data?.id.toString()
                        )
                        charityRepository.increaseCharityWallet(increaseBody).collectLatest {
                            when (it) {
                                is Resource.Error -> {
                                    _loading.value = false
                                    _walletError.postValue(Event(it))
                                }
                                is Resource.Loading -> {}
                                is Resource.Success -> {
                                    _loading.value = false
                                    // A success with a null or empty URL clears loading but emits
                                    // nothing, leaving the UI with no navigation.
                                    if (!it.data?.url.isNullOrEmpty()) {
                                        _chooseWalletUrl.value = Event(it.data?.url.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same invoice step as increaseWalletAndPay, but the invoice is then paid directly from the
     * wallet balance, with no top-up.
     */
    fun payFromWallet(amount: Long) {
        viewModelScope.launch {
            _loading.value = true
            val body = CharityInvoiceRequestModel(amount, id)
            charityRepository.createCharityInvoice(body).collectLatest {
                when (it) {
                    is Resource.Error -> {
                        _loading.value = false
                        _walletError.postValue(Event(it))
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val payBody =
                            PayCharityFromWalletBodyModel(id, it.data?.id.toString())
                        charityRepository.payCharityFromWallet(payBody).collectLatest {
                            when (it) {
                                is Resource.Error -> {
                                    _loading.value = false
                                    _walletError.postValue(Event(it))
                                }

                                is Resource.Loading -> {
                                }

                                is Resource.Success -> {
                                    _loading.value = false
                                    // Completion is reported only for a positive tracking number;
                                    // for example, 0 or null clears loading without firing
                                    // payComplete.
                                    if (it.data?.trackingNumber != null && it.data?.trackingNumber!! > 0) {
                                        _payComplete.value = Event(it.data?.trackingNumber.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
