package com.app.tlbx.ui.tools.financial.estatecommission

/**
 * The estate commission screen as its view model sees it: the labels the results carry, and the
 * clicks the layout hands back to the screen.
 */
interface CommissionView {
    val currencyUnit: String
    val commissionLabel: String
    val maxLength: Int

    fun onCalculateClick()

    fun showTransactionTypePicker()
}
