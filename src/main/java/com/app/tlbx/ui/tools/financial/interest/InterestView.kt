package com.app.tlbx.ui.tools.financial.interest

import app.calculator.ProfitSummary

/**
 * The interest screen as its view model's navigator: the calculated profits, an error by ErrorMessage's
 * ordinal, and the pickers the view model asks for by name.
 */
interface InterestView {
    fun showResult(result: ProfitSummary)
    fun showError(error: Int)
    fun openScreen(name: String)
}
