package com.app.tlbx.mvvm.fragmentfinedetails

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.payment.fine.FineDetailModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.mvvm.base.BaseViewModel
import common.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.BillRepository
import resource.Resource

@HiltViewModel
class FineDetailsViewModel @Inject constructor(
    private val repository: BillRepository,
) : BaseViewModel<FineDetailsNavigator>() {

    private val fineDetails = ObservableArrayList<FineDetailModel>()
    private val invoiceResult = MutableLiveData<Event<Resource.Error>>()
    private val loading = MutableLiveData(false)
    private val subtitle = ObservableField<String>()
    private val daySubtitle = ObservableField<String>()
    private val monthSubtitle = ObservableField<String>()
    private val address = ObservableField<String>()
    private val count = ObservableField<String>()

    /**
     * Each call launches a new collection, so repeated clicks can start several bill requests at
     * once.
     */
    fun createInvoiceModel(fineDetailModel: FineDetailModel, billId : Int) {
        viewModelScope.launch {
            repository.createBill(
                fineDetailModel.billId, fineDetailModel.paymentId, billId, fineDetailModel.code, fineDetailModel.fineType
            ).collect { createResult ->
                when (createResult) {
                    is Resource.Success -> {
                        // Loading is cleared before navigating, so the flag is not left set if
                        // navigation throws.
                        loading.value = false
                        getFragment().navigateToFineInvoice(createResult.content, fineDetailModel)
                    }

                    is Resource.Error -> {
                        loading.value = false
                        // Wrapped in Event so an observer can tell a new error apart from one that
                        // was already handled.
                        invoiceResult.value = Event(createResult)
                    }

                    is Resource.Loading -> {
                        loading.value = true
                    }
                }
            }
        }
    }

    /**
     * These return the live holders rather than copies, so data binding sees later updates.
     */
    fun getFineDetails(): ObservableArrayList<FineDetailModel> = fineDetails
    fun getInvoiceResult(): LiveData<Event<Resource.Error>> = invoiceResult
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getSubtitle(): ObservableField<String> = subtitle
    fun getDaySubtitle(): ObservableField<String> = daySubtitle
    fun getMonthSubtitle(): ObservableField<String> = monthSubtitle
    fun getAddress(): ObservableField<String> = address
    fun getCount(): ObservableField<String> = count

    fun bindDetails(fineDetailModel: FineDetailResponseModel) {
        // The subtitle is split on a double tatweel; its first part is then split into words.
        val splitPart = fineDetailModel.subtitle.split("\u0640\u0640")
        // The first part must have at least three space-separated words, and the subtitle must
        // contain the separator, or the indexing below throws.
        val leftPart = splitPart[0].split(" ")

        // Items are appended, so calling this again on the same view model duplicates the list;
        // for example two calls with 3 fines give 6 rows while count still shows 3.
        fineDetails.addAll(fineDetailModel.fineDetailList)
        // Word 2 is shown as the day and word 1 as the month; word 0 is not used.
        daySubtitle.set(leftPart[2])
        monthSubtitle.set(leftPart[1])
        subtitle.set(splitPart[1])
        address.set(fineDetailModel.address)
        count.set("${fineDetailModel.fineDetailList.size}")
    }
}
