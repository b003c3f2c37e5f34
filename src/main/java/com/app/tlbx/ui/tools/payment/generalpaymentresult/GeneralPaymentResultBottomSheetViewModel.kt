/*
 * Drives a payment-result bottom sheet. The caller sets a transaction id and then calls
 * fetchTransactionResult, which collects the use case's flow. Each Loading, Success or Error value
 * updates the loading flag, result event, reference number and success state. The other methods
 * only wrap one-shot UI actions (dismiss, home, share, market) in Event values for the sheet to
 * observe.
 */
package com.app.tlbx.ui.tools.payment.generalpaymentresult

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.repository.GeneralLinksRepository
import com.app.tlbx.domain.usecase.GetTransactionResultUseCase
import app.resource.Resource
import kotlinx.coroutines.launch
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event

class GeneralPaymentResultBottomSheetViewModel(
    private val getTransactionResultUseCase: GetTransactionResultUseCase,
    generalLinksRepository: GeneralLinksRepository,
    private val market: Market,
) : ToolBoxViewModel() {
    private val _transactionErrorEvent = MutableLiveData<Event<Resource.Error>>()
    private val _successEvent = MutableLiveData<Event<Unit>>()
    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    private val _marketEvent = MutableLiveData<Event<Market>>()
    private val _homeEvent = MutableLiveData<Event<Unit>>()
    private val _shareImageEvent = MutableLiveData<Event<Unit>>()
    val shareImageEvent: LiveData<Event<Unit>> get() = _shareImageEvent

    private val _transactionResult = MutableLiveData<Event<TransactionResponseModel>>()
    /**
     * Filled only through addItems, which appends and returns addAll's result, so an empty input
     * returns false.
     */
    private val _items = ObservableArrayList<ResultItem>()
    private val _loading = MutableLiveData<Boolean>()
    private val _successState = ObservableField<Boolean>()
    private val _transactionReference = MutableLiveData<String>()

    /**
     * Read once, at construction time.
     */
    private val _helpUrl: String = generalLinksRepository.getHelpUrl()
    private var transactionId: String? = null

    val transactionResult: LiveData<Event<TransactionResponseModel>>
        get() = _transactionResult

    val transactionErrorEvent: LiveData<Event<Resource.Error>>
        get() = _transactionErrorEvent

    val successEvent: LiveData<Event<Unit>>
        get() = _successEvent

    val dismissEvent: LiveData<Event<Unit>>
        get() = _dismissEvent

    val homeEvent: LiveData<Event<Unit>>
        get() = _homeEvent

    /**
     * Backed by _marketEvent and carries the injected market.
     */
    val shareFactorEvent: LiveData<Event<Market>>
        get() = _marketEvent

    val items: ObservableArrayList<ResultItem>
        get() = _items

    val loading: LiveData<Boolean>
        get() = _loading

    val helpUrl: String
        get() = _helpUrl

    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val transactionReference: MutableLiveData<String>
        get() = _transactionReference

    val successState: ObservableField<Boolean>
        get() = _successState

    init {
        // Starts true, so the sheet shows loading before the first flow value arrives.
        _loading.value = true
    }

    fun getTransactionId(): String? {
        return transactionId
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    fun addItems(items: List<ResultItem>): Boolean {
        return this._items.addAll(items)
    }

    fun emitMarketEvent() {
        _marketEvent.value = Event(market)
    }

    /** The receipt's share-as-picture button (the sheet observes shareImageEvent). */
    fun emitShareImageEvent() {
        _shareImageEvent.value = Event(Unit)
    }

    fun emitDismissEvent() {
        _dismissEvent.value = Event(Unit)
    }

    fun emitHomeEvent() {
        _homeEvent.value = Event(Unit)
    }

    // Requires the transaction id to be set beforehand
    fun fetchTransactionResult() {
        viewModelScope.launch {
            // If no id was set, the !! throws inside the launched coroutine, not at the call site.
            getTransactionResultUseCase(transactionId!!).collect {
                when (it) {
                    is Resource.Loading -> {
                        _loading.value = true
                    }

                    is Resource.Success -> {
                        _loading.value = false
                        it.data?.let { data ->
                            _items.clear()
                            _transactionResult.value = Event(data)
                        }
                        // These two lines run even when data is null, and then set the reference
                        // and success state to null.
                        _transactionReference.value = it.data?.referenceNumber
                        _successState.set(it.data?.success)
                        // Only an explicit true posts the success event; false or null leaves it
                        // untouched. postValue delivers later on the main thread, after the direct
                        // value sets above.
                        if (it.data?.success == true) {
                            _successEvent.postValue(Event(Unit))
                        }
                    }

                    is Resource.Error -> {
                        _loading.value = false
                        _transactionErrorEvent.value = Event(it)

                    }

                    else -> {
                        // Any other Resource type is only printed, and the loading flag is left as
                        // it was.
                        println(it)
                    }
                }
            }
        }
    }
}
