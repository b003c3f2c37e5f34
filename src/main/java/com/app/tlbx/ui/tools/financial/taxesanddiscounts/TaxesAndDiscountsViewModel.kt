package com.app.tlbx.ui.tools.financial.taxesanddiscounts

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.app.tlbx.core.extensions.toFormattedString

/**
 * View model of the taxes and discounts screen: the price, the value-added tax percent and the discount
 * percent, bound two-way. The calculate button asks the screen to show the results: the discount (price
 * times its percent) and the total amount (the discounted price plus its value-added tax). With a field
 * empty or not a number there are no results and the screen asks to fill all fields.
 */
class TaxesAndDiscountsViewModel : ViewModel() {

    val price = ObservableField<String>()
    val valueAdded = ObservableField<String>()
    val discount = ObservableField<String>()

    private var contract: TaxesAndDiscountsContract? = null

    fun setContract(contract: TaxesAndDiscountsContract) {
        this.contract = contract
    }

    fun onCalculateClick() {
        contract?.showResultOrError()
    }

    fun buildResultItems(): List<Pair<String, String>> {
        val view = contract ?: return emptyList()
        val priceValue = price.get()?.trim()?.toDoubleOrNull() ?: return emptyList()
        val taxPercent = valueAdded.get()?.trim()?.toDoubleOrNull() ?: return emptyList()
        val discountPercent = discount.get()?.trim()?.toDoubleOrNull() ?: return emptyList()
        val discountAmount = priceValue * discountPercent / 100
        val discounted = priceValue - discountAmount
        val total = discounted + discounted * taxPercent / 100
        return listOf(
            Pair(view.discountLabel, discountAmount.toFormattedString()),
            Pair(view.totalAmountLabel, total.toFormattedString())
        )
    }
}
