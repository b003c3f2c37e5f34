package com.app.tlbx.ui.tools.financial.unemploymentinsurance

/**
 * The unemployment insurance screen's clicks: calculate, and the four pickers.
 */
interface UnemploymentInsuranceNavigator {
    fun onCalculateClick()

    fun showDependantsPicker()

    fun showMaritalStatusPicker()

    fun showInsuranceHistoryPicker()

    fun showLaborLawPicker()
}
