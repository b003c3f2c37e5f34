/*
 * Holds the texts the buy sheet binds to and runs the purchase when the user confirms.
 * onConfirmClick collects the use case's flow in viewModelScope and maps each emission to a
 * navigator call. A success passes the coupon with true and an empty message, an error with a
 * message passes that message, any other error passes empty strings, and loading is ignored.
 * attach must be called before close or onConfirmClick can run.
 */
package com.app.tlbx.ui.main.club.buydiscount

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.DiscountPurchaseProvider
import app.resource.Resource
import kotlinx.coroutines.launch

/**
 * Turns each Resource emitted by the purchase use case into one navigator call; the bought coupon's
 * code is the response's coupon.
 */
class BuyDiscountBottomSheetViewModel(
    private val purchaseDiscountUseCase: DiscountPurchaseProvider
) : ViewModel() {

    /**
     * Being lateinit, reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: BuyDiscountBottomSheetNavigator

    val amount: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    val price: ObservableField<String> = ObservableField()
    val showBanner: ObservableField<Boolean> = ObservableField()

    fun attach(navigator: BuyDiscountBottomSheetNavigator) {
        this.navigator = navigator
    }

    fun close() {
        navigator.navigateBack()
    }

    fun onConfirmClick(id: Long) {
        viewModelScope.launch {
            // A Success whose data is null makes no navigator call, so the sheet stays open.
            purchaseDiscountUseCase.purchaseDiscount(id).collect {
                when (it) {
                    is Resource.Success -> it.data?.let { result ->
                        navigator.navigateToResult(result.coupon, true, "")
                    }
                    is Resource.Error.WithMessage -> {
                        // when branches are tried in order, so this message-carrying error is
                        // handled before the general Error branch below.
                        navigator.navigateToResult("", false, it.message.toString())
                    }
                    is Resource.Error -> {
                        navigator.navigateToResult("", false, "")
                    }
                    // Loading makes no call, and the sheet is left unchanged until a result or
                    // error arrives.
                    Resource.Loading -> Unit
                }
            }
        }
    }
}

/** What the buy sheet's view model asks of it. */
interface BuyDiscountBottomSheetNavigator {
    fun navigateBack()
    /**
     * As called by this view model, discountCode is empty whenever isSuccessful is false.
     */
    fun navigateToResult(discountCode: String, isSuccessful: Boolean, message: String)
}
