package com.app.tlbx.ui.tools.financial.rentmortgageconversion

/**
 * What RentMortgageConversionViewModel asks of its screen: the labels and units of the result rows,
 * the calculation and the calculation-type picker.
 */
interface RentMortgageConversionNavigator {
    val mortgageLabel: String
    val rentLabel: String
    val millionUnit: String
    val currencyUnit: String
    fun calculate()
    fun openCalculationTypeDialog()
}
