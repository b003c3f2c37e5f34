/*
 * Loads the product's discounts once on creation and asks for an invoice for the chosen one. The
 * product comes from the sheet's navigation arguments. Discounts, selection and loading are
 * StateFlows that the Compose sheet collects, while the invoice and errors are one-time LiveData
 * events. Both repository calls run on the injected dispatcher.
 */
package com.app.tlbx.ui.main.shop.discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.ShopRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountsRequestModel
import com.app.tlbx.domain.model.shop.ShopProductInvoiceRequestModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The product purchase sheet's state: the discounts the user's coupons give on this product, the one picked (none
 * at first), and the product's shop invoice for the picked discount, which the general invoice then pays.
 */
class SelectProductDiscountViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val market: Market,
    private val shopRepository: ShopRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    private val args = SelectProductDiscountBottomSheetDialogArgs.fromSavedStateHandle(savedStateHandle)

    private val _discounts = MutableStateFlow<List<ShopProductDiscountModel>?>(null)
    val discounts: StateFlow<List<ShopProductDiscountModel>?> = _discounts

    private val _selectedDiscount = MutableStateFlow<ShopProductDiscountModel?>(null)
    val selectedDiscount: StateFlow<ShopProductDiscountModel?> = _selectedDiscount

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _invoice = MutableLiveData<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>>>()
    val invoice: LiveData<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>>> = _invoice

    private val _error = MutableLiveData<Event<Resource.Error>>()
    val error: LiveData<Event<Resource.Error>> = _error

    init {
        viewModelScope.launch(ioDispatcher) {
            val request = ShopProductDiscountsRequestModel(args.amount, args.packageType, args.packageId)
            // A failed load still sets an empty list rather than leaving null, so the sheet stops
            // waiting and can continue without a discount. Nulls inside a successful list are
            // dropped.
            when (val result = shopRepository.getShopProductDiscounts(request)) {
                is Resource.Success -> _discounts.value = result.data.orEmpty().filterNotNull()
                is Resource.Error -> { _discounts.value = emptyList(); _error.postValue(Event(result)) }
                Resource.Loading -> {}
            }
        }
    }

    /** Picks a discount; null is "no discount". */
    fun selectDiscount(discount: ShopProductDiscountModel?) {
        _selectedDiscount.value = discount
    }

    /** Asks for the product's invoice with the picked discount's coupon (its code, a number). */
    fun createInvoice() {
        // A call while a request is in flight returns at once, so a double tap asks for only one
        // invoice.
        if (_loading.value) return
        _loading.value = true
        viewModelScope.launch(ioDispatcher) {
            // The market goes as its enum name with the first letter lowercased, so GooglePlay
            // becomes googlePlay. The picked discount's code goes as an Int. With no discount, or
            // a code that does not parse as an Int (letters, or beyond Int range), the coupon is
            // null.
            val request = ShopProductInvoiceRequestModel(
                productId = args.packageId,
                productType = args.packageType,
                market = market.name.replaceFirstChar { it.lowercase() },
                coupon = _selectedDiscount.value?.code?.toIntOrNull(),
                transactionId = args.transactionId,
            )
            // A success without data posts nothing, so the sheet stays where it is; an error goes
            // to the sheet as an event.
            when (val result = shopRepository.createShopInvoice(request)) {
                is Resource.Success -> result.data?.let { _invoice.postValue(Event(it)) }
                is Resource.Error -> _error.postValue(Event(result))
                Resource.Loading -> {}
            }
            // Reset after success, error or empty data alike, so Continue can be pressed again.
            _loading.value = false
        }
    }
}
