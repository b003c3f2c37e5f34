/*
 * Calls the view model directly with a plain contract. formatResult joins the type and both inputs
 * into a key. showResultOrError records how many results exist at each call, which shows one call
 * per click.
 */
package com.app.tlbx.ui.tools.financial.percentage

import org.junit.Assert.assertEquals
import org.junit.Test

/** The calculation's rules: only cards with two numbers (and a divisor not zero) give a result; none means the error. */
class PercentageViewModelTest {

    private val shown = mutableListOf<Int>()
    private val viewModel = PercentageViewModel().apply {
        attachView(object : PercentageContract {
            override fun formatResult(type: String, aValue: String, bValue: String, result: String) = "$type $aValue $bValue"
            override fun showResultOrError() { shown.add(getResults().size) }
        })
    }

    @Test
    fun cardsWithTwoNumbersGiveResultsAndNoneGivesTheError() {
        // "abc" makes the x card fail and the change card lacks its second number, so only 15 of
        // 60 = 25.00 remains.
        viewModel.aValue.set("15"); viewModel.bValue.set("60")
        viewModel.xValue.set("abc"); viewModel.yValue.set("10")
        viewModel.changeFromValue.set("80")
        viewModel.onCalculateClick()
        assertEquals(listOf(Pair("percent 15 60", "25.00")), viewModel.getResults())

        // A divisor of 0 drops the first card, and the change from 80 to 60 is (60 − 80) / 80 =
        // −25.00.
        viewModel.bValue.set("0"); viewModel.untilValue.set("60")
        viewModel.onCalculateClick()
        assertEquals(listOf(Pair("change_percent 80 60", "-25.00")), viewModel.getResults())

        // A start of 0 would divide by zero, so no card gives a result, yet the contract is still
        // called with 0.
        viewModel.changeFromValue.set("0")
        viewModel.onCalculateClick()
        assertEquals(emptyList<Pair<String, String>>(), viewModel.getResults())
        assertEquals(listOf(1, 1, 0), shown)
    }
}
