package com.app.tlbx.ui.tools.financial.taxesanddiscounts

/**
 * The taxes and discounts screen as its view model sees it: the labels of the two results and the call that
 * shows them, or the error when there are none.
 */
interface TaxesAndDiscountsContract {
    val totalAmountLabel: String
    val discountLabel: String
    fun showResultOrError()
}
