/*
 * Holds the calculator form as observable fields and turns them into a commission through an
 * injected use case. Click handlers only forward to the attached CommissionView, which owns
 * validation and navigation. calculateCommission parses the fields into numbers, runs the use case
 * inside viewModelScope and appends each emitted result to a list that is kept between calls.
 */
package com.app.tlbx.ui.tools.financial.estatecommission

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.CalculateDallaVelUseCase as EstateCommissionUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import kotlinx.coroutines.launch

class EstateCommissionViewModel(private val estateCommissionUseCase: EstateCommissionUseCase) :
    BaseViewModel<CommissionView>() {

    val title: ObservableField<String> = ObservableField("")
    val transactionType: ObservableField<Int> = ObservableField(0)
    val amount:ObservableField<String?> = ObservableField("")
    val secondaryAmount:ObservableField<String?> = ObservableField("")
    /**
     * Rates start as the text "3" for the seller and "9" for the buyer.
     */
    val sellerRate:ObservableField<String?> = ObservableField("3")
    val buyerRate:ObservableField<String?> = ObservableField("9")
    /**
     * Never cleared here, so pairs from successive calculations build up in this one list.
     */
    private var results = mutableListOf<Pair<String, String>>()

    fun calculateCommission(): MutableList<Pair<String, String>>{
        // Example: "1,200,000" becomes "1200000"; minus signs are dropped, so "-500" parses as
        // 500. Text that is still not digits makes toLong throw.
        val amountString = "${amount.get()}".trim().replace(",", "").replace("-", "")
        val secondaryAmountString =
            "${secondaryAmount.get()}".trim().replace(",", "").replace("-", "")
        val sellerRateString = "${sellerRate.get()}".trim().replace(",", "")
            .replace("-", "")
        val buyerRateString = "${buyerRate.get()}".trim().replace(",", "").replace("-", "")
        val amountValue = if (amountString.isEmpty()) 0L else amountString.toLong()
        val secondaryAmountValue =
            if (secondaryAmountString.isEmpty()) 0L else secondaryAmountString.toLong()
        val sellerRateValue =
            if (sellerRateString.isEmpty()) 3L else sellerRateString.toLong()
        val buyerRateValue =
            if (buyerRateString.isEmpty()) 0L else buyerRateString.toLong()
        viewModelScope.launch {
            // Read inside the coroutine, so the type is the one current when it starts.
            val type = transactionType.get()
            if (type != null) {
                val commissionResult = estateCommissionUseCase(
                    amountValue,
                    secondaryAmountValue,
                    sellerRateValue,
                    buyerRateValue,
                    type
                )
                // Each emission adds one pair; a null result is formatted as 0.
                commissionResult.collect {
                    results.add(
                        Pair(
                            view.commissionLabel,
                            "${CurrencyFormatter.format(it?.estateCommissionResult ?: 0L)} ${view.currencyUnit}"
                        )
                    )
                }
            }
        }
        // Returns the same list object that the collector appends to.
        return results
    }

    /**
     * The picker uses 0 for deposit and rent and 1 for buy and sell.
     */
    fun setTransactionType(type: Int) {
        transactionType.set(type)
    }

    fun setTitle(title: String) {
        this.title.set(title)
    }

    fun onCalculateClick() {
        view.onCalculateClick()
    }

    fun onTypeClick() {
        view.showTransactionTypePicker()
    }


}
