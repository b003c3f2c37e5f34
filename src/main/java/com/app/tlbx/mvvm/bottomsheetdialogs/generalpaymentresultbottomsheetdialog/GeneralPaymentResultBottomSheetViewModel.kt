/*
 * Fetches a payment transaction's result by id and turns the stream of Resource states into UI
 * state: a loading flag, a one-off error event, the reference number, a success flag and a close
 * event. The view that registers as listener receives button clicks and the raw Success data. It
 * rebuilds the visible rows by calling addResultItems. setTransactionId must be given a non-null
 * id before fetchTransactionResult runs, and a listener must be set before any click or Success
 * reaches getListener.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalpaymentresultbottomsheetdialog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.usecase.GetTransactionResultUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import repository.GeneralLinksRepository
import resource.Resource
import kotlinx.coroutines.launch

class GeneralPaymentResultBottomSheetViewModel(private val getTransactionResultUseCase: GetTransactionResultUseCase,private val generalLinksRepository: GeneralLinksRepository) :
    BaseViewModel<GeneralPaymentResultListener>() {
    /**
     * Receives each Resource.Error emitted by the use case, wrapped in an Event; Loading and
     * Success states never reach it.
     */
    private val transactionResultLiveData = MutableLiveData<Event<Resource.Error>>()
    /**
     * Fires only when a Success carries data whose isSuccessful is true; posted with postValue
     * rather than set directly.
     */
    private val closeEvent = MutableLiveData<Event<Unit>>()

    fun getResultItems(): ObservableArrayList<Pair<String, String>> {
        return resultItems
    }

    /**
     * Rows shown for the result; cleared on each Success with non-null data and refilled only
     * through addResultItems.
     */
    private val resultItems = ObservableArrayList<Pair<String, String>>()
    fun getIsLoading(): LiveData<Boolean> {
        return loadingState
    }

    fun getReferenceNumber(): MutableLiveData<String> {
        return referenceNumber
    }

    /**
     * Set to true in init, so observers see loading even before fetchTransactionResult is called;
     * each Error or Success sets it back to false.
     */
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Null until a Success arrives, and set to null again if a Success carries no data.
     */
    val isTransactionSuccessful=ObservableField<Boolean?>()
    private val referenceNumber = MutableLiveData<String>()
    private var transactionId: String? = null
    /**
     * Read once from the repository when the ViewModel is built; getGeneralLink returns this
     * cached value.
     */
    private val generalLink: String = generalLinksRepository.getGeneralLink()
    fun onPrimaryButtonClicked() {
        getListener().onPrimaryButtonClicked()
    }

    fun onSecondaryButtonClicked() {
        getListener().onSecondaryButtonClicked()
    }
    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }
    fun getTransactionId(): String? {
        return transactionId
    }
    init {

        loadingState.value = true
    }
    fun getTransactionResultLiveData(): LiveData<Event<Resource.Error>> = transactionResultLiveData
    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }
    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared, and each call
     * starts a further collection of the use case.
     */
    fun fetchTransactionResult() {
        viewModelScope.launch {
            getTransactionResultUseCase(transactionId!!).collect {

                when(it){

                    is Resource.Loading->{
                        loadingState.value = true
                    }
                    is Resource.Error -> {
                        loadingState.value = false
                        transactionResultLiveData.value = Event(it)

                    }
                    is Resource.Success->{
                        loadingState.value = false

                        // The listener gets the raw result before the reference number and success
                        // flag are updated; it rebuilds the rows, so the old ones go first.
                        if (it.data != null) resultItems.clear()
                        getListener().showTransactionResult(it.data)
                        val data= it.data
                        // With null data, the reference number and success flag both become null
                        // and no close event is sent.
                        referenceNumber.value = data?.referenceNumber
                        isTransactionSuccessful.set(data?.isSuccessful)
                        if(data?.isSuccessful == true) {
                            closeEvent.postValue(Event(Unit))
                        }
                    }
                    else -> {
                        println(it)
                    }



                }


            }
        }
    }
    fun getGeneralLink(): String {
        return generalLink
    }
    /**
     * Returns true only if the list changed, so an empty list leaves the rows as they are and
     * returns false.
     */
    fun addResultItems(items: List<Pair<String, String>>): Boolean {
        return this.resultItems.addAll(items)
    }

    fun onDoneClicked() {
        getListener().onDoneClicked()
    }


}
