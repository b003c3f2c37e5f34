package com.app.tlbx.mvvm.bottomsheetdialogs.buydiscountbottomsheetdialog

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.PurchaseDiscountUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import i5.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Turns each Resource emitted by the purchase use case into one navigator call.
 */
class BuyDiscountBottomSheetViewModel @Inject constructor(
    private val purchaseDiscountUseCase: PurchaseDiscountUseCase
) : BaseViewModel<BuyDiscountBottomSheetNavigator>() {

    val amount: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    val price: ObservableField<String> = ObservableField()
    val showBanner: ObservableField<Boolean> = ObservableField()

    fun close() {
        navigator.navigateBack()
    }

    /**
     * Every emission of the flow navigates, so a flow that emits more than once opens more than
     * one result.
     */
    fun onConfirmClick(id: Long) {
        viewModelScope.launch {
            purchaseDiscountUseCase.execute(id).collect {
                when (it) {
                    is Resource.Success -> it.data?.let { result ->
                        navigator.navigateToResult(result.code, true)
                    }
                    is Resource.Error.WithMessage -> {
                        // Checked before the plain Error branch; the messaged subtype would
                        // otherwise fall into it and lose its text.
                        navigator.navigateToResult("", false, it.message.toString())
                    }
                    is Resource.Error -> {
                        // Error without a message: the navigator's default arguments apply.
                        navigator.navigateToResult()
                    }
                }
            }
        }
    }

}
