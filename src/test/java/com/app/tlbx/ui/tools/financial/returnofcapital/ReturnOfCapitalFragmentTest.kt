/*
 * Drives the return-of-capital screen end to end under Robolectric, from the home shortcut to the
 * result sheet. The activity is set up, the shortcut is opened, and the screen is checked. The
 * calculate button is then pressed twice: first with no input, then with all three fields filled.
 * The backend hooks in the companion must run before any activity is built.
 */
package com.app.tlbx.ui.tools.financial.returnofcapital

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
 * The home page's "Return of capital" shortcut opens the tool through its tlbx:// link; 1,000 grown to 1,100 over 730
 * days is a 10% return, 5% a year simple and 4.88% a year compound; an empty initial capital stops with its message.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnOfCapitalFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        /**
         * Runs once, after every test in the class has finished.
         */
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun shortcutOpensTheToolAndTheSheetShowsTheReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Return of capital")
        StartApp.settle(1)
        val screen = StartApp.describe(activity)
        // Only the description's start is checked, and the whole description is the failure
        // message.
        assertTrue(screen, screen.startsWith("destination: returnOfCapitalFragment"))

        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        // The error dialog is looked for in the activity's own fragment manager, and single()
        // fails unless exactly one is there.
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please enter initial capital amount"))

        // The grouping comma in "1,000" must be accepted as part of the number.
        activity.findViewById<EditText>(R.id.initial_capital_edit_text).setText("1,000")
        activity.findViewById<EditText>(R.id.current_capital_edit_text).setText("1100")
        activity.findViewById<EditText>(R.id.term_of_investment_edit_text).setText("730")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        // The expected 5% and 4.88% match 730 days taken as two years: 10% / 2 = 5%, and √1.1 − 1
        // ≈ 0.0488.
        StartApp.settle(1)

        // The result sheet is a navigation destination, so it lives in the NavHostFragment's child
        // fragment manager, not beside the error dialog.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
        // Only the last eight texts are compared, so any heading or other text above the results
        // is ignored.
        assertEquals(listOf("Profit or loss", "100", "Invest return rate", "10%", "Simple or annual return on investment", "5%",
            "Composite or annual return on investment", "4.88%"), StartApp.texts(sheet.requireView()).takeLast(8))
    }
}
