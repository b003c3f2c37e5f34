/*
 * Routes bill lookups from the UI to BillRepository and exposes their progress and outcome as
 * LiveData. Each public entry point launches a coroutine on the injected ioDispatcher and takes
 * one of two paths. Phone bills (cell or house) go through fetchBill, which yields bill terms.
 * Other bills go through fetchInvoice, which yields an invoice. Both paths collect a Resource
 * flow, toggle the shared loading flag, and post either their own result Event or an error Event
 * to the common resultState.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser

import app.repository.BillRepository
import app.resource.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel as BundleAdviser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class BillViewModel(private val ioDispatcher: CoroutineDispatcher, private val billRepository: BillRepository) :
    BaseViewModel2() {

    //region variables and properties
    private val paymentInvoiceResult = MutableLiveData<Event<PaymentInvoiceResult>>()
    private val billTermResult = MutableLiveData<Event<BillTermResult>>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Errors from both fetch paths land here, so an observer cannot tell from this value alone
     * which lookup failed.
     */
    private val resultState = MutableLiveData<Event<Resource.Error>>()
    //endregion

    //region getters
    val getResultState: LiveData<Event<Resource.Error>> = resultState
    val getLoading: LiveData<Boolean> = loading
    val getBillTermResult: LiveData<Event<BillTermResult>> = billTermResult
    val getPaymentInvoiceResult: LiveData<Event<PaymentInvoiceResult>> = paymentInvoiceResult
    //endregion

    //region functions
    fun onDraveTorClick(draveTor: BundleAdviser) {
        viewModelScope.launch(ioDispatcher) {
            // Only CELL_PHONE and HOUSE_PHONE codes reach fetchBill, and they pass the raw type
            // code unchanged; every other resolved type takes the invoice path.
            if (BillType.fromCode(draveTor.type) == BillType.CELL_PHONE ||
                BillType.fromCode(draveTor.type) == BillType.HOUSE_PHONE
            ) {
                fetchBill(draveTor.billId, draveTor.type)
            } else {
                // a saved bill holds its bill id alone: the invoice is asked by it
                fetchInvoice(draveTor.billId)
            }
        }
    }

    fun onPhoneBillInquiryButtonClick(phone: String, isHousePhone: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // For example, isHousePhone = false sends the typed number as billId together with
            // CELL_PHONE.code.
            val type = if (isHousePhone) BillType.HOUSE_PHONE.code else BillType.CELL_PHONE.code
            fetchBill(phone, type)
        }
    }

    fun onPhoneBillScanned(bill: Bill) {
        // postValue is used throughout because collection runs on ioDispatcher, and
        // LiveData.setValue may only be called on the main thread.
        viewModelScope.launch(ioDispatcher) {
            fetchBill(bill.billId, bill.type.code)
        }
    }

    fun onServiceBillInquiryButtonClick(billId: String) {
        viewModelScope.launch(ioDispatcher) {
            fetchInvoice(billId)
        }
    }

    fun onServiceBillScanned(bill: Bill) {
        viewModelScope.launch(ioDispatcher) {
            // A scanned service bill also carries a payment id, which is sent to the repository as
            // secondId; the typed inquiry sends the bill id alone.
            fetchInvoice(bill.billId, secondId = bill.paymentId)
        }
    }

    /**
     * secondId is not sent to getBill; it is only copied into BillTermResult, next to typeCode, so
     * the observer knows which phone type was queried.
     */
    private suspend fun fetchBill(billId: String, typeCode: Int, secondId: String? = null) {
        billRepository.getBill(billId = billId, type = typeCode).collect {
            when (it) {
                Resource.Loading ->
                    loading.postValue(true)
                is Resource.Success -> {
                    // Success and Error both clear loading before posting, so the indicator ends
                    // however the flow finishes; Success is expected to carry non-null data for
                    // the !! reads.
                    loading.postValue(false)
                    billTermResult.postValue(
                        Event(
                            BillTermResult(
                                billTerm = it.data!!.billTerm,
                                previousBillTerm = it.data!!.previousBillTerm,
                                billsCount = it.data!!.count,
                                secondId = secondId,
                                typeId = typeCode
                            )
                        )
                    )
                }
                is Resource.Error -> {
                    loading.postValue(false)
                    resultState.postValue(Event(it))
                }
            }
        }
    }

    /**
     * secondId goes into the getInvoice request, while secondaryId only travels into the posted
     * PaymentInvoiceResult.
     */
    private suspend fun fetchInvoice(fileId: String, secondId: String? = null, secondaryId: String? = null) {
        billRepository.getInvoice(fileId = fileId, secondId = secondId).collect {
            when (it) {
                Resource.Loading -> loading.postValue(true)
                is Resource.Success -> {
                    loading.postValue(false)
                    paymentInvoiceResult.postValue(
                        Event(
                            PaymentInvoiceResult(invoiceModel = it.data!!, secondId = secondaryId)
                        )
                    )
                }
                is Resource.Error -> {
                    loading.postValue(false)
                    resultState.postValue(Event(it))
                }
            }
        }
    }
    //endregion
}
