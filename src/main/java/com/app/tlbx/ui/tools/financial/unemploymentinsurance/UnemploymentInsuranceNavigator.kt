package com.app.tlbx.ui.tools.financial.unemploymentinsurance

/**
 * The unemployment insurance screen's clicks (written from the screen's overrides): calculate, and the four pickers.
 */
interface UnemploymentInsuranceNavigator {
    fun onCalculateClick()

    fun showDependantsPicker()

    fun showMaritalStatusPicker()

    fun showInsuranceHistoryPicker()

    fun showLaborLawPicker()
}
