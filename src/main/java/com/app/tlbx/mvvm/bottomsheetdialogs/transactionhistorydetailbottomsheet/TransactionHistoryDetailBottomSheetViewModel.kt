/*
 * Loads one transaction's details and turns each Resource the use case's flow emits into view
 * state: a loading flag, a success flag, and an error published through LiveData. Successful data
 * is passed on to the contract listener through onTransactionLoaded rather than stored here.
 * Loading is true from construction, so the view shows it before getTransactionResult is called.
 * The click handlers only forward to the same listener. addDetails replaces the whole observable
 * list.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.transactionhistorydetailbottomsheet

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.GetTransactionDetailsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.GeneralLinksRepository
import resource.Resource

@HiltViewModel
class TransactionHistoryDetailBottomSheetViewModel @Inject constructor(
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val generalLinksRepository: GeneralLinksRepository
) : BaseViewModel<TransactionDetailContract>() {

    /**
     * Only errors are published here; successful results reach the view through the listener
     * instead.
     */
    private val mutableTransactionResult = MutableLiveData<Event<Resource.Error>>()
    val resultFlag = ObservableField<Boolean>()
    val details = ObservableArrayList<Pair<String, String>>()
    private val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Read once at construction, so the link stays fixed for the view model's lifetime.
     */
    val link: String = generalLinksRepository.getTransactionDetailLink()

    /**
     * Kotlin runs initializers in textual order, so this block must stay below mutableLoading's
     * declaration or it would touch an uninitialized field.
     */
    init {
        mutableLoading.value = true
    }

    val transactionResult: LiveData<Event<Resource.Error>>
        get() = mutableTransactionResult

    val isLoading: LiveData<Boolean>
        get() = mutableLoading

    fun getTransactionResult(transactionId: String) {
        viewModelScope.launch {
            // collect suspends until the flow completes, and each call launches its own collector,
            // so two calls run two collections side by side.
            getTransactionDetailsUseCase.invoke(transactionId).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        mutableLoading.value = true
                    }

                    is Resource.Success -> {
                        mutableLoading.value = false
                        // If a Success carries null data, loading still turns off but neither the
                        // listener nor resultFlag is updated.
                        resource.data?.let { response ->
                            viewModelContractListener.onTransactionLoaded(response)
                            resultFlag.set(resource.data?.isSuccessful)
                        }
                    }

                    is Resource.Error -> {
                        mutableLoading.value = false
                        // Loading is cleared before the error is posted, so an observer of the
                        // error never sees the spinner still on.
                        mutableTransactionResult.value = Event(resource)
                    }

                    else -> println(resource)
                }
            }
        }
    }

    fun onShareClick() {
        viewModelContractListener.shareTransaction()
    }

    fun onSupportClick() {
        viewModelContractListener.openSupport()
    }

    fun onCloseClick() {
        viewModelContractListener.closeSheet()
    }

    /**
     * Items replace the earlier ones, so calling this again for the same transaction does not
     * duplicate rows.
     */
    fun addDetails(items: List<Pair<String, String>>): Boolean {
        details.clear()
        // Returns addAll's result, which is false for an empty list: passing an empty list clears
        // the rows and returns false.
        return details.addAll(items)
    }
}
