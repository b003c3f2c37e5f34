/*
 * Drives a bottom sheet that shows one payment invoice and lets the user apply or remove a
 * discount code on it. The invoice comes from the saved-state argument and is bound once in init,
 * which fills the label, icon and mobile flag by detail type. Most derived texts and flags are
 * mapped from the private invoice holder. Verifying or deleting a discount runs a repository flow
 * on the IO dispatcher, posts loading and error states, and on success re-binds the returned
 * invoice so every mapped value refreshes. Bill invoices never reach the repository, because both
 * discount paths throw for them.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalinvoicebottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import common.Event
import common.orZero
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.PaymentDiscountType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.BillInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.ChargeInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.mvvm.util.Utils
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import repository.DiscountsRepository
import request.DiscountRequest
import resource.Resource

/**
 * Everything the view shows is held in LiveData fields and written with postValue, so the
 * coroutine bodies can update them from the IO dispatcher.
 */
class GeneralInvoiceBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val discountsRepository: DiscountsRepository
) : BaseViewModel2() {

    companion object {
        /**
         * Key under which the sheet's argument must be stored in the SavedStateHandle;
         * construction throws if it is missing.
         */
        const val ARGUMENT_KEY = "argument"
    }

    private val argument: GeneralInvoiceBottomSheetArgumentModel<*> =
        savedStateHandle.get<GeneralInvoiceBottomSheetArgumentModel<*>>(ARGUMENT_KEY)!!

    /**
     * Holds the current invoice, which drives every mapped property below; it is replaced after
     * each successful verify or delete.
     */
    private val _invoice = MutableLiveData<PaymentInvoiceModel<*>>()
    private val _iconRes = MutableLiveData<Int>()
    private val _primaryText = MutableLiveData<String>(argument.title)
    private val _secondaryText = MutableLiveData<String>(argument.subtitle)
    private val _labelText = MutableLiveData<String>()
    /**
     * Two-way input for the discount code; it starts empty and is cleared after a discount is
     * deleted.
     */
    private val _discountCode = MutableLiveData<String>("")
    private val _isMobileInvoice = MutableLiveData<Boolean>()
    private val _labelRes = MutableLiveData<Int>(R.string.bill_id_colon)
    /**
     * Event wrappers carry one-shot signals, so a re-observing view does not handle the same
     * tracking code, deletion or error twice.
     */
    private val _trackingCode = MutableLiveData<Event<String>>()
    private val _discountDeleted = MutableLiveData<Event<Unit>>()

    private val _verifyErrors = MutableLiveData<Event<Resource.Error<*>>>()
    private val _deleteErrors = MutableLiveData<Event<Resource.Error<*>>>()

    private val _verifyLoading = MutableLiveData<Boolean>()
    private val _deleteLoading = MutableLiveData<Boolean>()

    /**
     * Each read of this getter builds a new LiveData mapped from the invoice; the same holds for
     * the other mapped getters.
     */
    val amount: LiveData<String>
        get() = Transformations.map(_invoice) { invoice ->
            Utils.getNumberFormat(invoice.amount)
        }

    val verifyDiscountErrors: LiveData<Event<Resource.Error<*>>>
        get() = _verifyErrors

    val verifyLoading: LiveData<Boolean>
        get() = _verifyLoading

    val deleteDiscountErrors: LiveData<Event<Resource.Error<*>>>
        get() = _deleteErrors

    val deleteLoading: LiveData<Boolean>
        get() = _deleteLoading

    /**
     * Wraps the argument's items in a fresh LiveData on each access; this list does not follow
     * invoice updates.
     */
    val discountPairs: LiveData<List<Pair<String, String>>>
        get() = MutableLiveData(
            argument.items.toList()
        )

    val isMobileInvoice: LiveData<Boolean>
        get() = _isMobileInvoice

    val discountCodeInput: MutableLiveData<String>
        get() = _discountCode

    val discountType: LiveData<PaymentDiscountType?>
        get() = Transformations.map(_invoice) { it.discountType }

    val discountDeletedEvent: LiveData<Event<Unit>>
        get() = _discountDeleted

    val iconRes: LiveData<Int>
        get() = _iconRes

    val labelText: LiveData<String>
        get() = _labelText

    val secondaryText: LiveData<String>
        get() = _secondaryText

    val labelRes: LiveData<Int>
        get() = _labelRes

    val trackingCodeEvent: LiveData<Event<String>>
        get() = _trackingCode

    val originalAmountText: LiveData<String>
        get() = Transformations.map(_invoice) { invoice ->
            Utils.getNumberFormat(invoice.originalAmount.orZero())
        }

    val pointText: LiveData<String>
        get() = Transformations.map(_invoice) { invoice ->
            invoice.point.orZero().toString()
        }

    val primaryText: LiveData<String>
        get() = _primaryText

    /**
     * Example: an amount of 9500 maps to true and an amount of 10000 maps to false.
     */
    val isLessThan10000: LiveData<Boolean>
        get() = Transformations.map(_invoice) { invoice ->
            invoice.amount < 10000
        }

    val isDiscount: LiveData<Boolean>
        get() = Transformations.map(_invoice) { invoice ->
            invoice.isDiscount
        }

    val isPaid: LiveData<Boolean>
        get() = Transformations.map(_invoice) { invoice ->
            invoice.isPaid
        }

    /**
     * postValue delivers the invoice on the main thread later, so _invoice.value can still be null
     * right after construction.
     */
    init {
        bindInvoice(argument.invoice)
    }

    /**
     * Only signals the view; the actual removal runs through onVerifyClicked.
     */
    fun onDiscountDeleteRequested() {
        _discountDeleted.postValue(Event(Unit))
    }

    /**
     * One button does both jobs: when a coupon discount is already applied it removes it,
     * otherwise it verifies the typed code.
     */
    fun onVerifyClicked() {
        val invoice = _invoice.value
        if (invoice?.discountType == PaymentDiscountType.ByCoupon) {
            deleteDiscount()
        } else {
            // A null input ends the click without a request; an empty string is still sent for
            // verification.
            val code = _discountCode.value ?: return
            verifyDiscount(Utils.unformat(code))
        }
    }

    fun onTrackingCodeClicked() {
        // The cast throws if no invoice has been delivered yet.
        _trackingCode.postValue(Event((_invoice.value as PaymentInvoiceModel<*>).trackingCode))
    }

    private fun deleteDiscount() {
        // The invoice is read inside the coroutine, so it is whichever one the holder has when the
        // block starts.
        viewModelScope.launch(ioDispatcher) {
            val invoice = _invoice.value!!
            // Selects the repository call from the detail type; for a bill invoice the throw
            // happens inside the launched coroutine.
            val result = when (invoice.detail) {
                is ChargeInvoiceDetailModel ->
                    discountsRepository.deleteChargeDiscount(invoice.invoiceId)

                is InternetPackageInvoiceDetailModel ->
                    discountsRepository.deleteInternetDiscount(invoice.invoiceId)

                is BillInvoiceDetailModel ->
                    throw IllegalArgumentException("discount is not supported for bill invoices.")
            }
            // Loading turns the spinner on, Error turns it off and emits the error once, and
            // Success clears the code and re-binds the invoice the server returned.
            result.collect {
                when (it) {
                    is Resource.Error -> {
                        _deleteLoading.postValue(false)
                        _deleteErrors.postValue(Event(it))
                    }
                    is Resource.Loading -> {
                        _deleteLoading.postValue(true)
                    }
                    is Resource.Success -> {
                        _discountCode.postValue("")
                        _deleteLoading.postValue(false)
                        // Success is expected to carry data; a null payload throws here.
                        bindInvoice(it.data!!)
                    }
                }
            }
        }
    }

    /**
     * Tax and urban services bills post no icon; an unknown bill type throws.
     */
    private fun setBillIcon(billType: Int) {
        _iconRes.postValue(
            when (BillType.fromValue(billType)) {
                BillType.ELECTRICITY -> R.drawable.svg_ic_electricity_bill_blue
                BillType.WATER -> R.drawable.svg_ic_water_bill_blue
                BillType.GAS -> R.drawable.svg_ic_gas_bill_blue
                BillType.HOUSE_PHONE -> R.drawable.svg_ic_phone_bill_blue
                BillType.CELL_PHONE -> R.drawable.svg_ic_mobile_bill_blue
                BillType.FINE -> R.drawable.svg_ic_fine_bill
                BillType.URBAN_SERVICES,
                BillType.TAX -> return
                BillType.UNKNOWN ->
                    throw IllegalArgumentException("bill type not recognized.")
            }
        )
    }

    /**
     * Operator codes are matched exactly; a null or any other string throws instead of posting an
     * icon.
     */
    private fun setOperatorIcon(operator: String?) {
        _iconRes.postValue(
            when (operator) {
                "TALIYA" -> R.drawable.svg_ic_talia_active
                "MCI" -> R.drawable.svg_ic_mci_active
                "MTN" -> R.drawable.svg_ic_mtn_active
                "RTL" -> R.drawable.svg_ic_rightel_active
                else -> throw IllegalArgumentException("operator not recognized.")
            }
        )
    }

    /**
     * Posts the invoice first so that the mapped properties update, then fills the label, label
     * resource, mobile flag and icon for its detail type.
     */
    private fun bindInvoice(invoice: PaymentInvoiceModel<*>) {
        _invoice.postValue(invoice)
        when (val detailModel = invoice.detail) {
            is ChargeInvoiceDetailModel -> {
                // Charge and internet package invoices share the same mobile layout and differ
                // only in their detail model.
                _labelText.postValue(detailModel.phoneNumber)
                _isMobileInvoice.postValue(true)
                _labelRes.postValue(R.string.general_mobile_colon)
                setOperatorIcon(detailModel.operator)
            }

            is InternetPackageInvoiceDetailModel -> {
                _labelText.postValue(detailModel.phoneNumber)
                _isMobileInvoice.postValue(true)
                _labelRes.postValue(R.string.general_mobile_colon)
                setOperatorIcon(detailModel.operator)
            }

            is BillInvoiceDetailModel -> {
                // The bill title is used only when the argument gave no title, so a
                // caller-supplied title is never overwritten.
                if (primaryText.value == null) {
                    _primaryText.postValue(detailModel.title.orEmpty())
                }

                _isMobileInvoice.postValue(false)
                _labelRes.postValue(R.string.bill_id_colon)
                // The label text is set before the icon because setBillIcon can throw for an
                // unknown bill type.
                bindBillDetail(detailModel)
                setBillIcon(detailModel.billType)
            }
        }
    }

    private fun bindBillDetail(detailModel: BillInvoiceDetailModel) {
        // Phone bills show the subscriber number and fall back to the bill id. Example: a house
        // phone bill with a null phoneNumber shows billId, and a cell phone bill with mobileNumber
        // "" also shows billId.
        val shortenedPhoneNumber: String? =
            when (BillType.fromValue(detailModel.billType)) {
                BillType.HOUSE_PHONE ->
                    detailModel.phoneNumber.orEmpty().ifEmpty { detailModel.billId }

                BillType.CELL_PHONE ->
                    detailModel.mobileNumber.orEmpty().ifEmpty { detailModel.billId }

                else ->
                    detailModel.billId
            }
        _labelText.postValue(shortenedPhoneNumber)
    }

    /**
     * The code passed in has already been unformatted by onVerifyClicked.
     */
    private fun verifyDiscount(code: String) {
        viewModelScope.launch(ioDispatcher) {
            val invoice = _invoice.value!!
            val result = when (invoice.detail) {
                is ChargeInvoiceDetailModel ->
                    discountsRepository.verifyChargeDiscount(
                        invoice.invoiceId,
                        DiscountRequest(code)
                    )

                is InternetPackageInvoiceDetailModel ->
                    discountsRepository.verifyInternetDiscount(
                        invoice.invoiceId,
                        DiscountRequest(code)
                    )

                is BillInvoiceDetailModel ->
                    throw IllegalArgumentException("discount is not supported for bill invoices.")
            }
            // Same handling as deletion, but success keeps the typed code and only re-binds the
            // discounted invoice.
            result.collect {
                when (it) {
                    is Resource.Error -> {
                        _verifyLoading.postValue(false)
                        _verifyErrors.postValue(Event(it))
                    }
                    is Resource.Loading -> {
                        _verifyLoading.postValue(true)
                    }
                    is Resource.Success -> {
                        _verifyLoading.postValue(false)
                        bindInvoice(it.data!!)
                    }
                }
            }
        }
    }
}
