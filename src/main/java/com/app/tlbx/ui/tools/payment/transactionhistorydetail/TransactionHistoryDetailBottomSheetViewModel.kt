/*
 * Holds the state for a bottom sheet that shows one transaction's details. loadTransactionResult
 * collects the use case's flow in viewModelScope through a private collector, which writes the
 * loading flag, the result event or the error event. The success flag goes into an
 * ObservableField, and the detail rows go into an ObservableArrayList, both for data binding. The
 * view calls postMarket and addItems separately to publish the injected market and fill the bound
 * list.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event

class TransactionHistoryDetailBottomSheetViewModel(
    private val getTransactionDetailsUseCase: GetTransactionResultUseCase,
    generalLinksRepository: GeneralLinksRepository,
    private val market: Market
    ) : ToolBoxViewModel() {

        private val detailState = MutableLiveData<Event<Resource.Error>>()
        private val transactionResult = MutableLiveData<Event<TransactionResponseModel>>()
        private val marketResult = MutableLiveData<Event<Market>>()
        private val transactionField = ObservableField<Boolean>()
        private val items = ObservableArrayList<TransactionDetailItem>()
        private val loading: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * The help URL is read once, at construction, and the same string is returned on every
         * later call.
         */
        private val generalLink: String = generalLinksRepository.getHelpUrl()

        fun getTransactionResult(): LiveData<Event<TransactionResponseModel>> = transactionResult
        fun getDetailState(): LiveData<Event<Resource.Error>> = detailState
        fun getLoading(): LiveData<Boolean> = loading
        fun getGeneralLink(): String = generalLink
        fun getItems() = items
        fun getMarketResult(): LiveData<Event<Market>> = marketResult

        init {
            // Starts as true so the view shows progress before the flow emits anything.
            loading.value = true
        }

        fun loadTransactionResult(transactionId: String) {
            viewModelScope.launch {
                // The collector gets the outer instance so it can write these private fields.
                // Collection is cancelled when the view model is cleared.
                getTransactionDetailsUseCase.invoke(transactionId).collect(TransactionResultCollector(this@TransactionHistoryDetailBottomSheetViewModel))
            }
        }

        fun getTransactionField(): ObservableField<Boolean> = transactionField

        fun postMarket() {
            marketResult.value = Event(market)
        }

        /**
         * Replaces the earlier entries, so calling this again (a recreated view) does not duplicate them.
         */
        fun addItems(items: List<TransactionDetailItem>): Boolean {
            this.items.clear()
            // Returns addAll's result, which is false when the given list is empty.
            return this.items.addAll(items)
        }

        // Maps each state of the transaction details flow onto the view model's state
        private class TransactionResultCollector(val viewModel: TransactionHistoryDetailBottomSheetViewModel) : FlowCollector<Resource<TransactionResponseModel?>> {
            override suspend fun emit(value: Resource<TransactionResponseModel?>) {
                when(value){
                    is Resource.Loading -> {
                        // setValue needs the main thread; viewModelScope's default dispatcher
                        // provides it here.
                        viewModel.loading.value = true
                    }
                    is Resource.Success -> {
                        viewModel.loading.value = false
                        // With null data the loading flag is cleared, but no result is published
                        // and transactionField keeps its previous value.
                        value.data?.let {transactionResponse ->
                            viewModel.transactionResult.value = Event(transactionResponse)
                            viewModel.getTransactionField().set(value.data?.success)
                        }
                    }
                    is Resource.Error -> {
                        viewModel.loading.value = false
                        viewModel.detailState.value = Event(value)
                    }
                    else -> {
                        // Any other Resource type is only printed, and the loading flag stays as
                        // it was.
                        println(value)
                    }
                }
            }
        }

}
