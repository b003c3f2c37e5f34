/*
 * Requests a bill invoice for one term from BillRepository and reports the outcome through three
 * LiveData streams: a loading flag, one-shot invoice results and one-shot errors. Each request
 * launches a coroutine in viewModelScope on the injected ioDispatcher and collects the repository
 * flow. postValue is used because collection runs on that dispatcher rather than the main thread.
 * Requests are not deduplicated, so two taps start two independent collections.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.payment.BillTermModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.BillInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.PaymentInvoiceResult
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.repository.BillRepository
import app.resource.Resource

class BillInquiryViewModel(private val ioDispatcher: CoroutineDispatcher, private val billRepository: BillRepository) : BaseViewModel2() {

    private val invoiceLiveData = MutableLiveData<Event<PaymentInvoiceResult>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Event<Resource.Error>>()

    fun getInvoiceLiveData(): LiveData<Event<PaymentInvoiceResult>> = invoiceLiveData
    fun getLoading(): LiveData<Boolean> = loadingLiveData
    fun getErrorLiveData(): LiveData<Event<Resource.Error>> = errorLiveData

    /**
     * Public entry point used by the dialog, where billType is the typeId from the navigation
     * arguments.
     */
    fun requestInvoice(billTermModel: BillTermModel?, billType: Int, fullName: String?) {
        invoice(billTermModel, billType, fullName)
    }

    private fun invoice(billTermModel: BillTermModel?, billType: Int, fullName: String?) {
        viewModelScope.launch(ioDispatcher) {
            // A null term ends the coroutine before anything is posted, so the UI sees no loading,
            // result or error.
            if (billTermModel == null) return@launch
            // The bill and payment ids come from the term, and the type comes from the caller.
            // Every emitted Resource is handled in order as it arrives.
            billRepository.createBill(
                billTermModel.billId,
                billTermModel.paymentId,
                billType,
            ).collect {
                // Loading sets the flag. Success and Error both clear it before posting their
                // result. Any other Resource value is ignored and leaves the flag unchanged.
                when (it) {
                    Resource.Loading -> {
                        loadingLiveData.postValue(true)
                    }

                    is Resource.Success -> {
                        loadingLiveData.postValue(false)
                        // The success content is force-unwrapped, so a Success with null content
                        // throws inside the collecting coroutine.
                        invoiceLiveData.postValue(
                            Event(
                                PaymentInvoiceResult(
                                    invoiceModel = it.data!!,
                                ),
                            ),
                        )
                    }

                    is Resource.Error -> {
                        loadingLiveData.postValue(false)
                        // The whole Error resource is posted so the dialog can hand it directly to
                        // the general error message dialog.
                        errorLiveData.postValue(Event(it))
                    }

                    else -> {}
                }
            }
        }
    }
}
