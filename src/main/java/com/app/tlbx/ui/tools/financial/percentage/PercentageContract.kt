package com.app.tlbx.ui.tools.financial.percentage

/**
 * The percentage screen as its view model sees it: it turns a calculation into a sentence and shows the
 * results, or the error when there are none.
 */
interface PercentageContract {
    fun formatResult(type: String, aValue: String, bValue: String, result: String): String
    fun showResultOrError()
}
