/*
 * Holds the fine list screen's state and asks the repository to create a bill for a tapped fine.
 * bindDetails copies a response into the observable list and the fields read by data binding.
 * createInvoiceModel collects the repository's Resource flow. Loading raises the loading flag,
 * Success lowers it and calls the attached navigator, and Error lowers it and posts a one-shot
 * Event that the fragment shows as a dialog.
 */
package com.app.tlbx.mvvm.fragmentfinedetails

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.payment.fine.FineDetailModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.launch
import app.repository.BillRepository
import app.resource.Resource

class FineDetailsViewModel(
    private val repository: BillRepository,
) : BaseViewModel<FineDetailsNavigator>() {

    private val fineDetails = ObservableArrayList<FineDetailModel>()
    /**
     * Each error is wrapped in an Event so an observer that reattaches does not show it twice.
     */
    private val invoiceResult = MutableLiveData<Event<Resource.Error>>()
    /**
     * Starts false and is true only between a Loading emission and the next Success or Error.
     */
    private val loading = MutableLiveData(false)
    private val subtitle = ObservableField<String>()
    private val daySubtitle = ObservableField<String>()
    private val monthSubtitle = ObservableField<String>()
    private val address = ObservableField<String>()
    private val count = ObservableField<String>()

    fun createInvoiceModel(fineDetailModel: FineDetailModel, typeId : Int) {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            repository.createBill(
                fineDetailModel.billId, fineDetailModel.paymentId, typeId
            ).collect { createResult ->
                when (createResult) {
                    is Resource.Success -> {
                        loading.value = false
                        // Calls the navigator directly, so attachView must have run before this
                        // point.
                        getView().navigateToFineInvoice(createResult.data, fineDetailModel)
                    }

                    is Resource.Error -> {
                        loading.value = false
                        invoiceResult.value = Event(createResult)
                    }

                    is Resource.Loading -> {
                        loading.value = true
                    }
                }
            }
        }
    }

    fun getFineDetails(): ObservableArrayList<FineDetailModel> = fineDetails
    fun getInvoiceResult(): LiveData<Event<Resource.Error>> = invoiceResult
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getSubtitle(): ObservableField<String> = subtitle
    fun getDaySubtitle(): ObservableField<String> = daySubtitle
    fun getMonthSubtitle(): ObservableField<String> = monthSubtitle
    fun getAddress(): ObservableField<String> = address
    fun getCount(): ObservableField<String> = count

    fun bindDetails(fineDetailModel: FineDetailResponseModel) {
        // Items replace any earlier ones, so calling this again on the same view model keeps the
        // list in step with count.
        fineDetails.clear()
        fineDetails.addAll(fineDetailModel.results)
        // the response names the vehicle by its plate and carries no address
        subtitle.set(fineDetailModel.plateNumber)
        // Stored as text for binding; three results give "3".
        count.set("${fineDetailModel.results.size}")
    }
}
