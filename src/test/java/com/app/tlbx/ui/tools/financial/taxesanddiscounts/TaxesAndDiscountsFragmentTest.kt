/*
 * Drives the taxes-and-discounts calculator from the home shortcut to its result sheet. It fills
 * price, tax and discount, presses calculate, and then reads the sheet's texts.
 */
package com.app.tlbx.ui.tools.financial.taxesanddiscounts

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page's Taxes and discounts shortcut opens the calculator; price, tax and discount give the discount and total. */
@RunWith(RobolectricTestRunner::class)
class TaxesAndDiscountsFragmentTest {

    /**
     * Static hooks for JUnit, run once around the whole class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheCalculatorWhichShowsTheDiscountAndTotal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Taxes and discounts")
        StartApp.settle(1)
        // The !! makes the test fail at once if navigation has no current destination.
        assertEquals(R.id.taxesAndDiscountsFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<EditText>(R.id.price_edit_text).setText("200")
        activity.findViewById<EditText>(R.id.value_added_edit_text).setText("10")
        // 25% of 200 is the expected 50.00 discount, so it is taken from the untaxed price (25% of
        // 220 would be 55). The total is (200 − 50) × 1.10 = 165.00.
        activity.findViewById<EditText>(R.id.discount_edit_text).setText("25")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)

        assertEquals(R.id.resultBottomSheetDialog, activity.navController.currentDestination!!.id)
        // Every top-level fragment's children are searched, and the last DialogFragment is taken
        // as the newest one shown.
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().last()
        // A dialog draws in its own window, so its texts are read from that window's decor view.
        val shown = StartApp.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Discount", "50.00", "Total amount", "165.00")))
    }
}
