package com.app.tlbx.ui.tools.financial.returnofcapital

/**
 * What ReturnOfCapitalViewModel asks of its screen: the duration picker, the checked calculation
 * and the result rows' labels.
 */
interface ReturnOfCapitalNavigator {
    fun showDurationPicker()
    fun validateAndShowResult()
    fun getProfitOrLossLabel(): String
    fun getReturnRateLabel(): String
    fun getSimpleReturnLabel(): String
    fun getCompositeReturnLabel(): String
}
