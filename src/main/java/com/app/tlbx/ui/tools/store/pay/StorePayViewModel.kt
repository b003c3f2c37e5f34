/*
 * Drives a store checkout screen. On creation it loads the user's basket and then the IRR wallet
 * balance. It then offers two payment paths: each first requests an invoice for the given amount,
 * then either tops up the wallet for that invoice or pays it straight from the wallet. Results
 * reach the screen through StateFlows (basket, balance, processing flag) and one-shot LiveData
 * Events (errors, top-up URL, tracking number).
 */
package com.app.tlbx.ui.tools.store.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.PayProductFromWalletBodyModel
import com.app.tlbx.domain.model.store.StoreInvoiceBodyModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.repository.StoreRepository
import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class StorePayViewModel(
    private val storeRepository: StoreRepository,
    private val walletRepository: WalletRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Read from the saved-state key "session". When it is null, each request falls back to the
     * repository's stored session at the moment of the call.
     */
    val sessionId: String? = savedStateHandle["session"]

    /**
     * Stays null until a wallet entry with currency "IRR" arrives, and stays null if no entry
     * matches.
     */
    private val balance = MutableStateFlow<Long?>(null)

    private val processing = MutableStateFlow(false)

    private val errors = MutableLiveData<Event<Resource.Error>>()

    private val payMessage = MutableLiveData<Event<String>>()

    private val increaseMessage = MutableLiveData<Event<String>>()

    /**
     * The public mutable flow and its read-only view share one value; getBasketState hands out the
     * read-only view.
     */
    val basket = MutableStateFlow<BasketModel?>(null)
    private val basketFlow = basket.asStateFlow()

    init {
        // Both collectLatest calls suspend until their flow completes, so the balance is requested
        // only after the basket flow finishes. If the basket flow never completes, the balance
        // never loads.
        viewModelScope.launch {
            // The basket details URL is built from the part of the store URL before "/cart"
            val splitResult = storeRepository.getStoreUrl().orEmpty()
            // For example, "base/cart/old" gives "base". A URL without "/cart" is kept whole, and
            // a missing URL gives "", so the request path starts with "/cart/".
            val baseUrl: String = splitResult
                .split("/cart")[0]
            val session = this@StorePayViewModel.sessionId ?: storeRepository.getSession()
            storeRepository.getUserBasket("${baseUrl}/cart/${session}/details")
                .collectLatest {
                    // Loading and error results for the basket are ignored, so the basket keeps
                    // its previous value.
                    when (it) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            basket.value = it.data
                        }

                        else -> {}
                    }
                }
            walletRepository.getWalletBalances().collectLatest {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> it.data?.data?.map {
                        if (it.currency == "IRR")
                            balance.value = it.balance.toLong()
                    }

                    is Resource.Error -> {
                        errors.postValue(Event(it))
                    }
                }
            }
        }
    }

    fun getBasketState(): StateFlow<BasketModel?> = basketFlow

    fun getBalance(): StateFlow<Long?> = balance

    fun isProcessing(): StateFlow<Boolean> = processing

    fun getErrors(): LiveData<Event<Resource.Error>> = errors

    fun getPayMessages(): LiveData<Event<String>> = payMessage

    fun getIncreaseMessages(): LiveData<Event<String>> = increaseMessage

    /**
     * amount is billed on the invoice, while increaseAmount is the top-up sent with the new
     * invoice id. A successful top-up yields a URL for the screen to open.
     */
    fun increaseWalletAndPay(amount: Long, increaseAmount: Long) {
        viewModelScope.launch {
            processing.value = true
            storeRepository.getProductInvoice(
                StoreInvoiceBodyModel(
                    sessionId ?: storeRepository.getSession(),
                    storeRepository.getCurrentId().orEmpty(),
                    amount
                )
            ).collectLatest {
                // Because the top-up call is collected inside the invoice collector, a new invoice
                // emission cancels any top-up still in progress.
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        storeRepository.increaseWalletForPay(
                            IncreaseWalletForBuyBodyModel(
                                increaseAmount,
                                it.data?.id.toString()
                            )
                        ).collectLatest {
                            when (it) {
                                is Resource.Loading -> {}
                                is Resource.Success -> {
                                    // Processing is cleared on the increase success; an error from
                                    // either call also clears it and is posted to the error
                                    // stream.
                                    processing.value = false
                                    // The URL is emitted only when it is non-empty. Otherwise
                                    // processing ends with no message.
                                    if (it.data?.url.isNullOrEmpty().not()) {
                                        increaseMessage.value =
                                            Event(it.data?.url.toString())
                                    }
                                }

                                is Resource.Error -> {
                                    processing.value = false
                                    errors.value = Event(it)
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        processing.value = false
                        errors.value = Event(it)
                    }
                }
            }
        }
    }

    /**
     * Pays the invoice from the wallet, sending the current id with the invoice id. Success is
     * reported as a tracking number.
     */
    fun payFromWallet(amount: Long) {
        viewModelScope.launch {
            processing.value = true
            storeRepository.getProductInvoice(
                StoreInvoiceBodyModel(
                    sessionId ?: storeRepository.getSession(),
                    storeRepository.getCurrentId().orEmpty(),
                    amount
                )
            ).collectLatest {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // The current id is read again here rather than reused from the invoice
                        // body, so it reflects the repository at payment time.
                        storeRepository.payProductFromWallet(
                            PayProductFromWalletBodyModel(
                                storeRepository.getCurrentId().orEmpty(),
                                it.data?.id.toString()
                            )
                        )
                            .collectLatest {
                                when (it) {
                                    is Resource.Loading -> {}
                                    is Resource.Success -> {
                                        processing.value = false
                                        // A tracking number is emitted only when it is positive. A
                                        // missing or zero number gives no message, while 1234 is
                                        // emitted as "1234".
                                        if ((it.data?.trackingNumber ?: 0) > 0) {
                                            payMessage.value = Event(it.data?.trackingNumber.toString())
                                        }
                                    }

                                    is Resource.Error -> {
                                        processing.value = false
                                        errors.value = Event(it)
                                    }
                                }
                            }
                    }

                    is Resource.Error -> {
                        // A failed invoice ends processing before any payment call is made.
                        processing.value = false
                        errors.value = Event(it)
                    }
                }
            }
        }
    }
}
