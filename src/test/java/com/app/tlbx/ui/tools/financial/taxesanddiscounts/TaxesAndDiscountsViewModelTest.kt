/*
 * Checks the view model's result rule on its own, with no Android screen.
 */
package com.app.tlbx.ui.tools.financial.taxesanddiscounts

import org.junit.Assert.assertEquals
import org.junit.Test

/** The results' rule: all three fields must be numbers, otherwise there are no results (the screen's error). */
class TaxesAndDiscountsViewModelTest {

    @Test
    fun resultsNeedAllThreeNumbers() {
        val viewModel = TaxesAndDiscountsViewModel()
        // The contract's labels become the result keys, and showResultOrError does nothing, so
        // only buildResultItems is observed.
        viewModel.setContract(object : TaxesAndDiscountsContract {
            override val totalAmountLabel = "total"
            override val discountLabel = "discount"
            override fun showResultOrError() {}
        })
        viewModel.price.set("80"); viewModel.valueAdded.set("9")
        // The discount is still unset here, so there are no results.
        assertEquals(emptyList<Pair<String, String>>(), viewModel.buildResultItems())
        viewModel.discount.set("x")
        assertEquals(emptyList<Pair<String, String>>(), viewModel.buildResultItems())
        viewModel.discount.set("0")
        // With a discount of 0, 80 × 1.09 gives a total of 87.20.
        assertEquals(listOf(Pair("discount", "0.00"), Pair("total", "87.20")), viewModel.buildResultItems())
    }
}
