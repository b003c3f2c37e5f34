/*
 * Drives the Compose gold price screen inside the main activity. It opens the tool from the home
 * shortcut and checks that the gram price field is filled from the backend rates. It then submits
 * empty, fills three fields, and checks the details sheet. The rule is created empty because
 * Robolectric builds the activity, not the rule. Fields are found by their label through the field
 * helper.
 */
package com.app.tlbx.ui.tools.financial.goldprice

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Gold price" shortcut opens the calculator with the gram price of 18k gold from the stand-in's
 * rates (61,200,000 rials, 6,120,000 toman); without a weight it asks to fill the fields; 10 grams with a 10% wage
 * and 7% profit cost 61,200,000 + 6,120,000 + 4,712,400 + 1,083,240 tax = 73,115,640 toman in the details sheet.
 */
@RunWith(RobolectricTestRunner::class)
class GoldPriceFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Requires a set-text action as well, so a label matches the input and not a plain text with
     * the same words.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun theShortcutOpensTheCalculatorWhoseSheetShowsThePriceAndItsParts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Gold price")
        StartApp.settle(2)
        assertEquals(R.id.goldPriceFragment, activity.navController.currentDestination!!.id)
        // The field holds the toman value without grouping: 61,200,000 rials / 10 = 6,120,000.
        field("Price of one gram (18k)").assert(hasText("6120000"))

        // Scrolled into view first so that the click reaches the button.
        compose.onNodeWithText("Calculate").performScrollTo().performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please fill all fields"))

        // Gold 10 × 6,120,000 = 61,200,000; wage 10% = 6,120,000; profit 7% of 67,320,000 =
        // 4,712,400; tax 10% of 10,832,400 = 1,083,240; total 73,115,640.
        field("Weight").performTextInput("10")
        field("Making wage").performTextInput("10")
        field("Seller's profit").performTextInput("7")
        compose.onNodeWithText("Calculate").performScrollTo().performClick()
        StartApp.settle(1)
        // The details are a navigation destination, so the nav controller confirms the sheet
        // opened.
        assertEquals(R.id.goldPriceDetailsBottomSheetDialog, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("73,115,640 toman").assertExists()
        compose.onNodeWithText("1,083,240 toman").assertExists()
    }
}
