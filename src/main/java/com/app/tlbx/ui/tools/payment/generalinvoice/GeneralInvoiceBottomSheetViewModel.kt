/*
 * Reads the invoice argument from the SavedStateHandle once, keeps the selected invoice in one
 * LiveData and derives most display fields from it with map, so switching bill terms re-renders
 * amounts, wallet figures and labels together. Payment calls all go through pay, which collects a
 * repository flow, toggles loading (and so activePayment) and posts a gateway URL, a transaction
 * id or an error as Event values for the fragment to observe.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.InternetPackageRepository
import app.repository.PaymentChargeRepository
import app.repository.ShopRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The general invoice (GeneralInvoiceFragment): the invoice in the "argument" the payment screens
 * navigate with, the wallet balance it
 * carries, and its payment: from the wallet when the balance covers it (the item's buy-from-wallet
 * call), else by charging the wallet with the missing amount, or through the bank gateway when there
 * is no wallet; both gateways open in PaymentActivity.
 */
class GeneralInvoiceBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val chargeRepository: PaymentChargeRepository,
    private val internetPackageRepository: InternetPackageRepository,
    private val shopRepository: ShopRepository,
) : ToolBoxViewModel() {

    companion object {
        /**
         * The SavedStateHandle key the argument is read from; it matches the "argument" key the
         * payment screens' directions put in their bundles.
         */
        const val ARGUMENT_KEY = "argument"
        /** Payments under this many rials are refused by the gateway, except in the shop. */
        const val MINIMUM_PAYMENT = 10000L
    }

    /**
     * A missing argument throws at construction through !!, so this screen can't open without one.
     */
    private val argument: GeneralInvoiceBottomSheetArgumentModel<*> = savedStateHandle[ARGUMENT_KEY]!!

    /** The term the user pays: the second invoice is a bill's mid term, the first its final term. */
    private val midChecked = MutableLiveData(false)
    /**
     * Starts on the final-term invoice and falls back to the second (mid-term) one when there is
     * no final term.
     */
    private val invoice = MutableLiveData<PaymentInvoiceModel<*>>(argument.invoice ?: argument.secondInvoice)
    private val loading = MutableLiveData(false)

    val title: LiveData<String> = MutableLiveData(argument.title.orEmpty())
    val details: LiveData<List<Pair<String, String>>> = MutableLiveData(argument.details.toList())
    val invoiceTypeText: LiveData<String> = invoice.map { detailTitle(it.detail).orEmpty() }
    /**
     * Only a bill that also carries a second invoice offers the term choice; type is compared as
     * the enum's name.
     */
    val isPhoneInvoice: LiveData<Boolean> = MutableLiveData(argument.type == GeneralInvoiceType.BILL.name && argument.secondInvoice != null)
    val isShop: LiveData<Boolean> = MutableLiveData(argument.type == GeneralInvoiceType.SHOP.name)
    /**
     * Empty for detail kinds with no number in number(), such as charity, game, violation and
     * vehicle invoices.
     */
    val invoiceNumber: LiveData<String> = invoice.map { number(it.detail).orEmpty() }
    val invoiceUniqueIdTitleResId: LiveData<Int> = invoice.map {
        if (it.detail is PaymentInvoiceDetailModel.BillInvoiceDetailModel) R.string.bill_id_colon else R.string.general_mobile_colon
    }
    val amount: LiveData<String> = invoice.map { CurrencyFormatter.format(it.amount) }
    /**
     * Without an original amount the current amount is shown in its place.
     */
    val originalAmount: LiveData<String> = invoice.map { CurrencyFormatter.format(it.originalAmount ?: it.amount) }
    val isDiscount: LiveData<Boolean> = invoice.map { it.isDiscount }
    val point: LiveData<String> = invoice.map { (it.point ?: 0).toString() }
    val isPaid: LiveData<Boolean> = invoice.map { it.isPaid }
    /**
     * Compares against MINIMUM_PAYMENT: an amount of 9500 is under it, 10000 is not.
     */
    val isAmountUnder10000Rials: LiveData<Boolean> = invoice.map { it.amount < MINIMUM_PAYMENT }

    val isMidTermExist: LiveData<Boolean> = MutableLiveData(argument.secondInvoice != null)
    val isFinalTermExist: LiveData<Boolean> = MutableLiveData(argument.invoice != null)
    val midTermValue: LiveData<String> = MutableLiveData(argument.secondInvoice?.let { CurrencyFormatter.format(it.amount) }.orEmpty())
    val finalTermValue: LiveData<String> = MutableLiveData(argument.invoice?.let { CurrencyFormatter.format(it.amount) }.orEmpty())
    val isMidChecked: LiveData<Boolean> = midChecked
    val isFinalChecked: LiveData<Boolean> = midChecked.map { !it }

    /** The balance the invoice came with; no balance means no wallet answered. */
    val hasWallet: LiveData<Boolean> = invoice.map { it.balance != null }
    val walletAmount: LiveData<String> = invoice.map { CurrencyFormatter.format(it.balance ?: 0) }
    /**
     * Uses the same test as onContinueClick, so the shown state matches the branch taken; a null
     * balance counts as 0.
     */
    val hasEnoughWalletAmount: LiveData<Boolean> = invoice.map { (it.balance ?: 0) >= it.amount }
    val walletDifferenceAmount: LiveData<String> = invoice.map { CurrencyFormatter.format(missing(it)) }
    /** The amount (rials) to charge the wallet with: the missing amount, raised by the preset buttons. */
    val chargeWalletValue = MutableLiveData(invoice.value?.let { missing(it).toString() } ?: "")
    /** Paying is possible while no payment is under way. */
    val activePayment: LiveData<Boolean> = loading.map { !it }

    private val _paymentUrl = MutableLiveData<Event<String>>()
    val paymentUrl: LiveData<Event<String>> get() = _paymentUrl
    private val _paidTransaction = MutableLiveData<Event<Long>>()
    val paidTransaction: LiveData<Event<Long>> get() = _paidTransaction
    private val _error = MutableLiveData<Event<Resource.Error>>()
    val error: LiveData<Event<Resource.Error>> get() = _error

    /**
     * The amount the wallet lacks, never negative: amount 50000 with balance 30000 gives 20000,
     * balance 60000 gives 0, and no balance gives the full 50000.
     */
    private fun missing(invoice: PaymentInvoiceModel<*>) = (invoice.amount - (invoice.balance ?: 0)).coerceAtLeast(0)

    /**
     * Picks the label per detail kind, and a vehicle invoice shows its plate number; the when has
     * no else, so the compiler requires every subtype to be listed here.
     */
    private fun detailTitle(detail: PaymentInvoiceDetailModel): String? = when (detail) {
        is PaymentInvoiceDetailModel.ChargeInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.BillInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.CharityInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.GameInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.ViolationInvoiceDetailModel -> detail.title
        is PaymentInvoiceDetailModel.VehicleInvoiceDetailModel -> detail.plateNumber
    }

    private fun number(detail: PaymentInvoiceDetailModel): String? = when (detail) {
        is PaymentInvoiceDetailModel.ChargeInvoiceDetailModel -> detail.mobile
        is PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel -> detail.mobile
        is PaymentInvoiceDetailModel.BillInvoiceDetailModel -> detail.billId
        is PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel -> detail.mobile
        else -> null
    }

    /**
     * Does nothing when there is no mid term.
     */
    fun midTermClick() {
        argument.secondInvoice?.let { selectTerm(true, it) }
    }

    fun finalTermClick() {
        argument.invoice?.let { selectTerm(false, it) }
    }

    /**
     * Updates the check, the shown invoice and the charge amount together, so the charge box
     * resets to the new term's missing amount and earlier preset additions are lost.
     */
    private fun selectTerm(mid: Boolean, term: PaymentInvoiceModel<*>) {
        midChecked.value = mid
        invoice.value = term
        chargeWalletValue.value = missing(term).toString()
    }

    /** A preset button adds its amount to the charge. */
    fun onInsertAmount(amount: Long) {
        // Commas are stripped before parsing and unparsable text counts as 0: "20,000" plus 10000
        // becomes "30000", without separators.
        chargeWalletValue.value = ((chargeWalletValue.value?.replace(",", "")?.toLongOrNull() ?: 0) + amount).toString()
    }

    /** With a wallet: pay from it when it holds enough, else charge it (through the gateway) first. */
    fun onContinueClick() {
        val current = invoice.value ?: return
        // Same balance test as hasEnoughWalletAmount; e.g. a balance of 50000 against an amount of
        // 50000 pays from the wallet.
        if ((current.balance ?: 0) >= current.amount) payFromWallet(current) else chargeWallet(current)
    }

    /** Without a wallet: the invoice's own gateway page. */
    fun onPayClicked() {
        // A null or empty gateway URL does nothing, with no error shown.
        invoice.value?.ipgUrl?.takeIf { it.isNotEmpty() }?.let { _paymentUrl.value = Event(it) }
    }

    private fun chargeWallet(current: PaymentInvoiceModel<*>) {
        // The typed charge, not missing(), is what is requested, so preset additions are charged
        // too; text that doesn't parse sends 0.
        val amount = chargeWalletValue.value?.replace(",", "")?.toLongOrNull() ?: 0
        // The invoice id goes with the amount; a success that has no url posts no event.
        pay(chargeRepository.increaseWallet(IncreaseWalletForBuyBodyModel(amount, current.id.toString()))) { response ->
            response?.url?.let { _paymentUrl.postValue(Event(it)) }
        }
    }

    private fun payFromWallet(current: PaymentInvoiceModel<*>) {
        val id = current.id.toString()
        // Each wallet-buyable kind goes to its own repository with its package or product id plus
        // the invoice id.
        val payment: Flow<Resource<TransactionResponseModel?>?> = when (val detail = current.detail) {
            is PaymentInvoiceDetailModel.ChargeInvoiceDetailModel -> chargeRepository.buyFromWallet(BuyFromWalletBodyModel(detail.packageId, id))
            is PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel ->
                internetPackageRepository.buyInternetPackageFromWallet(BuyFromWalletBodyModel(detail.packageId, id))
            is PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel -> shopRepository.buyFromWallet(BuyFromWalletBodyModel(detail.productId, id))
            else -> {
                // the other invoices are paid through their gateway page
                onPayClicked()
                // Returns without calling pay: no flow is collected and loading stays unchanged.
                return
            }
        }
        // The result screen gets the tracking number, or the invoice id when the response has
        // none.
        pay(payment) { transaction -> _paidTransaction.postValue(Event(transaction?.trackingNumber ?: current.id)) }
    }

    private fun <T> pay(call: Flow<Resource<T>?>, onSuccess: (T) -> Unit) {
        // The collection may run off the main thread, so the updates below use postValue, which
        // LiveData allows from any thread.
        viewModelScope.launch(ioDispatcher) {
            call.collect {
                when (it) {
                    is Resource.Loading -> loading.postValue(true)
                    is Resource.Success -> {
                        loading.postValue(false)
                        // onSuccess runs on this same coroutine, so its callbacks post too.
                        onSuccess(it.data)
                    }
                    is Resource.Error -> {
                        loading.postValue(false)
                        _error.postValue(Event(it))
                    }
                    // A null emission just ends loading, with no event.
                    null -> loading.postValue(false)
                }
            }
        }
    }
}
