/*
 * Drives a money-transfer screen: on creation it reads the wallet balances and keeps the one in
 * currency "IRR", then offers two ways to pay. Both ways first create a transfer invoice from an
 * amount and a mobile number. One then tops up the wallet with the invoice id and emits a URL to
 * open; the other pays the invoice from the wallet and emits a tracking number. The loading flow
 * is set true when a payment starts and cleared when the second repository call ends or either
 * call fails, while every failure goes out as a one-shot event on walletError.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoneyTransferViewModel(
    private val walletRepository: WalletRepository
) : ToolBoxViewModel() {
    /**
     * Stays null until a wallet with currency "IRR" arrives, and stays null if no returned wallet
     * has that currency.
     */
    private val _walletAmount = MutableStateFlow<Long?>(null)
    val walletAmount: StateFlow<Long?> get() = _walletAmount

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    /**
     * A single error channel shared by the balance load and both payment paths, so observers
     * cannot tell which call failed.
     */
    private val _walletError = MutableLiveData<Event<Resource.Error>>()
    val walletError: LiveData<Event<Resource.Error>> get() = _walletError

    private val _payComplete = MutableLiveData<Event<String>>()
    val payComplete: LiveData<Event<String>> get() = _payComplete

    private val _chooseWalletUrl = MutableLiveData<Event<String>>()
    val chooseWalletUrl: LiveData<Event<String>> get() = _chooseWalletUrl

    init {
        viewModelScope.launch {
            // Loading emissions are ignored, so walletAmount keeps its last value while a refresh
            // is in flight.
            walletRepository.getWalletBalances().collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // Only the IRR entry is kept; for wallets [USD 5, IRR 1000] walletAmount
                        // becomes 1000. If several IRR wallets are returned, the last one wins.
                        resource.data?.data?.forEach { wallet ->
                            when (wallet.currency) {
                                "IRR" -> {
                                    _walletAmount.value = wallet.balance
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        _walletError.postValue(Event(resource))
                    }
                }
            }
        }

    }

    /**
     * amount sizes the invoice and walletAmount sizes the top-up, so the two may differ.
     */
    fun increaseWalletAndPay(amount: Long, walletAmount: Long, phoneNumber: String) {
        viewModelScope.launch {
            _loading.value = true
            val invoiceRes = walletRepository.createWalletTransferInvoice(
                WalletInvoiceBodyModel(
                    amount = amount,
                    mobile = phoneNumber,
                )
            )
            invoiceRes.collectLatest { it ->
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // The top-up is tied to the invoice by passing the invoice id as a string
                        // transactionId.
                        val invoiceBody = IncreaseWalletForBuyBodyModel(
                            amount = walletAmount,
                            transactionId = it.data.id.toString()
                        )
                        // This collection runs inside the outer collectLatest block, so a new
                        // invoice emission would cancel a top-up still being collected.
                        walletRepository.increaseWallet(invoiceBody).collectLatest { res ->
                            when (res) {
                                is Resource.Loading -> {}
                                is Resource.Success -> {
                                    _loading.value = false
                                    val responseModel = res.data

                                    // A null or empty url emits no event, although loading has
                                    // already been cleared.
                                    if (responseModel?.url?.isNotEmpty() == true) {
                                        _chooseWalletUrl.value =
                                            Event(responseModel.url.toString())
                                    }
                                }

                                is Resource.Error -> {
                                    // Loading is also reset on error, so a failed top-up
                                    // clears the loading flag.
                                    _loading.value = false
                                    _walletError.postValue(Event(res))
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // Loading is also cleared after an invoice failure.
                        _loading.value = false
                        _walletError.postValue(Event(it))
                    }
                }
            }
        }
    }

    /**
     * Unlike increaseWalletAndPay, no top-up happens here; the invoice is charged straight to the
     * existing wallet balance.
     */
    fun payFromWallet(
        amount: Long,
        phoneNumber: String
    ) {
        viewModelScope.launch {
            _loading.value = true
            // If the invoice succeeds with null data, no transfer is attempted and no event is
            // emitted.
            walletRepository.createWalletTransferInvoice(
                WalletInvoiceBodyModel(
                    amount = amount,
                    mobile = phoneNumber,
                )
            ).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Once the invoice exists, pay it from the wallet
                        resource.data?.let {
                            // The transfer is paid by the new invoice's id
                            walletRepository.transferWallet(it.id).collectLatest { transaction ->
                                when (transaction) {
                                    is Resource.Loading -> {}
                                    is Resource.Success -> {
                                        _loading.value = false
                                        val response = transaction.data?.data
                                        // Only a positive tracking number counts as a completed
                                        // payment; null or 0 clears loading but emits nothing on
                                        // payComplete.
                                        if (response?.trackingNumber != null && response.trackingNumber!! > 0)
                                            _payComplete.value = Event(response.trackingNumber.toString())
                                    }
                                    is Resource.Error -> {
                                        _loading.value = false
                                        _walletError.postValue(
                                            Event(transaction)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // As in increaseWalletAndPay, errors clear loading.
                        _loading.value = false
                        _walletError.postValue(Event(resource))
                    }
                }
            }
        }
    }
}
