package com.app.tlbx.ui.tools.payment.generalpaymentresult

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import repository.GeneralLinksRepository
import usecase.GetTransactionResultUseCase
import resource.Resource
import kotlinx.coroutines.launch
import item.ResultItem
import base.BaseViewModel
import event.Event

class GeneralPaymentResultBottomSheetViewModel(
    private val getTransactionResultUseCase: GetTransactionResultUseCase,
    generalLinksRepository: GeneralLinksRepository,
    private val market: Market,
) : BaseViewModel() {
    private val transactionErrorEvent = MutableLiveData<Event<Resource.Error>>()
    private val successEvent = MutableLiveData<Event<Unit>>()
    private val dismissEvent = MutableLiveData<Event<Unit>>()
    private val marketEvent = MutableLiveData<Event<Market>>()
    private val homeEvent = MutableLiveData<Event<Unit>>()

    private val transactionResult = MutableLiveData<Event<TransactionResponseModel>>()
    private val items = ObservableArrayList<ResultItem>()
    private val loading = MutableLiveData<Boolean>()
    private val successState = ObservableField<Boolean>()
    private val transactionReference = MutableLiveData<String>()

    /**
     * The help URL is read once, when the view model is built.
     */
    private val helpUrl: String = generalLinksRepository.getHelpUrl()
    private var transactionId: String? = null

    val _transactionResult: LiveData<Event<TransactionResponseModel>>
        get() = transactionResult

    val _transactionErrorEvent: LiveData<Event<Resource.Error>>
        get() = transactionErrorEvent

    val _successEvent: LiveData<Event<Unit>>
        get() = successEvent

    val _dismissEvent: LiveData<Event<Unit>>
        get() = dismissEvent

    val _homeEvent: LiveData<Event<Unit>>
        get() = homeEvent

    val _marketEvent: LiveData<Event<Market>>
        get() = marketEvent

    val _items: ObservableArrayList<ResultItem>
        get() = items

    val _loading: LiveData<Boolean>
        get() = loading

    val _helpUrl: String
        get() = helpUrl

    val _transactionReference: MutableLiveData<String>
        get() = transactionReference

    val _successState: ObservableField<Boolean>
        get() = successState

    init {
        // Loading starts as true so the sheet shows progress before the flow's first emission.
        loading.value = true
    }

    fun getTransactionId(): String? {
        return transactionId
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    fun addItems(items: List<ResultItem>): Boolean {
        // Returns whether the list changed; an empty input adds nothing and returns false.
        return this.items.addAll(items)
    }

    fun emitMarketEvent() {
        marketEvent.value = Event(market)
    }

    fun emitDismissEvent() {
        dismissEvent.value = Event(Unit)
    }

    fun emitHomeEvent() {
        homeEvent.value = Event(Unit)
    }

    // Requires the transaction id to be set beforehand
    fun getTransactionResult() {
        viewModelScope.launch {
            // A null transactionId throws here inside the launched coroutine, before the use case
            // is called.
            getTransactionResultUseCase(transactionId!!).collect {
                when (it) {
                    is Resource.Loading -> {
                        loading.value = true
                    }

                    is Resource.Success -> {
                        loading.value = false
                        transactionResult.value = Event(it.data)
                        // A null data or referenceNumber clears any previous reference to null.
                        transactionReference.value = it.data?.referenceNumber
                        // If data is null, successState is set to null rather than false, which
                        // observers must handle.
                        successState.set(it.data?.success)
                        if (it.data?.success == true) {
                            // postValue queues delivery on the main thread, so observers of
                            // successEvent run after the result, reference and state set just
                            // above. successEvent is raised only when success is exactly true;
                            // false or null leaves it untouched.
                            successEvent.postValue(Event(Unit))
                        }
                    }

                    is Resource.Error -> {
                        // Loading is turned off on errors too, so the progress indicator never
                        // stays on after a terminal result.
                        loading.value = false
                        transactionErrorEvent.value = Event(it)

                    }

                    else -> {
                        // Any other Resource variant is only printed and changes no state.
                        println(it)
                    }
                }
            }
        }
    }
}
