/*
 * Holds the fine screen's state and runs its use cases in viewModelScope: login status, the list
 * of fine-type entries, a loading flag and one-shot error events. Both inquiry methods collect a
 * flow of Resource values. Loading sets the flag, Success clears it and passes the data to the
 * attached FineNavigator, and Error clears it and posts an Event. The navigator must be attached
 * through attachView before an inquiry finishes, because Success and navigateToBarcode call
 * getView().
 */
package com.app.tlbx.mvvm.fragmentfine

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.domain.usecase.GetBillDraveTorByTypeUseCase
import com.app.tlbx.domain.usecase.GetFineDetailsUseCase
import app.provider.AuthenticationStatusProvider as IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.launch
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel as BundleAdviser
import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import app.resource.Resource

class FineViewModel(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getFineDetailsUseCase: GetFineDetailsUseCase,
    private val getBillDraveTorByTypeUseCase: GetBillDraveTorByTypeUseCase,
) : BaseViewModel<FineNavigator>() {

    private val userLoggedIn = MutableLiveData<Boolean>()
    /**
     * Starts false and is changed only by the two inquiry flows.
     */
    private val loading = MutableLiveData(false)
    private val billDraveTorData = MutableLiveData<List<BundleAdviser>>()
    /**
     * Each error is wrapped in a fresh Event, so the observer can consume it once, while a
     * repeated identical error still produces a new event.
     */
    private val fineDetailsData = MutableLiveData<Event<Resource.Error>>()

    init {
        // Login state is read at creation and read again whenever the login state is requested.
        userLoggedIn.value = isUserLoggedInUseCase()
        val hint = ObservableField<CharSequence>().apply {
        }
    }

    fun getBillDraveTor() {
        viewModelScope.launch {
            // The FINE type code, as a string, selects which entries the use case returns.
            getBillDraveTorByTypeUseCase(BillType.FINE.code.toString())
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Only Success replaces the whole list; any other state is printed and
                            // the previous list is kept.
                            billDraveTorData.value = resource.data
                        }

                        else -> {
                            println(resource.toString())
                        }
                    }
                }
        }
    }

    fun getDraveTorList(): LiveData<List<BundleAdviser>> {
        return billDraveTorData
    }

    fun getFineDetails(): LiveData<Event<Resource.Error>> {
        return fineDetailsData
    }

    /**
     * Unlike the other getters, this exposes the mutable holder itself.
     */
    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * The value is refreshed before the LiveData is returned; setValue must run on the main
     * thread.
     */
    fun getUserLoggedIn(): LiveData<Boolean> {
        userLoggedIn.value = isUserLoggedInUseCase()
        return userLoggedIn
    }

    /**
     * A null billId is sent as an empty string, and the title is passed unchanged to
     * showFineDetails.
     */
    fun onDraveTorInquiryClicked(billId: String?, title: String?) {
        viewModelScope.launch {
            getFineDetailsUseCase(FineDetailRequestModel(billId ?: "")).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        loading.value = false
                        // viewModelScope runs on the main dispatcher, so the navigator is called
                        // on the main thread.
                        getView().showFineDetails(result.data, title)
                    }

                    is Resource.Loading -> {
                        loading.value = true
                    }

                    is Resource.Error -> {
                        loading.value = false
                        fineDetailsData.value = Event(result)
                    }
                }
            }
        }
    }

    /**
     * Same Loading, Success and Error handling as onDraveTorInquiryClicked, but keyed by a scanned
     * barcode and with no title.
     */
    fun onInquiryClick(barcode: String) {
        viewModelScope.launch {
            getFineDetailsUseCase(FineDetailRequestModel(barcode)).collect { result ->
                when (result) {
                    is Resource.Success -> {

                        loading.value = false
                        getView().showFineDetails(result.data)
                    }

                    is Resource.Loading -> {

                        loading.value = true
                    }

                    is Resource.Error -> {
                        loading.value = false
                        fineDetailsData.value = Event(result)
                    }
                }
            }
        }
    }

    /**
     * Forwards to the attached navigator, which opens the barcode graph.
     */
    fun navigateToBarcode() {
        getView().navigateToBarcode()
    }
}
