/*
 * Exercises the interest tool from the home shortcut with three submits in order: empty fields, a
 * principal with a decimal point, then a valid term. Each refused submit expects exactly one
 * message dialog in the activity's fragment manager and dismisses it at once. Without that
 * dismissal, the next single() lookup would find two dialogs. The result sheet is taken from the
 * nav host's child manager. Only its last ten texts, read as label and value pairs, are compared.
 */
package com.app.tlbx.ui.tools.financial.interest

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Interest" shortcut opens the tool through its tlbx:// link; empty fields stop with their
 * message; 1,000,000 at 18% for 365 days earns 493.15 a day and 180,000 in the term, 1,180,000 at its end.
 */
@RunWith(RobolectricTestRunner::class)
class InterestFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun shortcutOpensTheToolAndTheSheetShowsTheProfits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Interest")
        StartApp.settle(1)
        // The described screen is both what is checked and the message shown when the check fails.
        val screen = StartApp.describe(activity)
        assertTrue(screen, screen.startsWith("destination: interestFragment"))

        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please fill in all fields"))
        // Dismissed synchronously before the next submit, or the lookup after it would see this
        // dialog too.
        error.dismissNow()

        // a principal with a decimal point stops with the message too (it threw in the calculation)
        activity.findViewById<EditText>(R.id.deposit_amount_edit_text).setText("1000.5")
        // The rate and period are valid, so the decimal principal alone must cause the refusal.
        activity.findViewById<EditText>(R.id.annual_profit_rate_edit_text).setText("18")
        activity.findViewById<EditText>(R.id.deposit_period_edit_text).setText("365")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val refused = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(refused.requireView()).contains("Please fill in all fields"))
        refused.dismissNow()

        // 1,000,000 × 18% = 180,000 a year; 180,000 / 365 = 493.15 a day; 31 days of that give the
        // monthly 15,287.67; 365 days give the whole 180,000, and the capital becomes 1,180,000.
        activity.findViewById<EditText>(R.id.deposit_amount_edit_text).setText("1,000,000")
        activity.findViewById<EditText>(R.id.annual_profit_rate_edit_text).setText("18")
        activity.findViewById<EditText>(R.id.deposit_period_edit_text).setText("365")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // first() takes the earliest result sheet when more than one is attached.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
        // The order matters: each label must come just before its value.
        assertEquals(listOf("Daily profit", "493.15", "Monthly profit", "15,287.67", "Annual profit", "180,000",
            "Total profit", "180,000", "Capital at the end of the term", "1,180,000"),
            StartApp.texts(sheet.requireView()).takeLast(10))
    }
}
