/*
 * Drives the estate commission screen inside the main activity under Robolectric in a fixed order:
 * open it from the home shortcut, submit with no amount, then submit a deposit and a rent. Each
 * action is followed by a settle call before its checks. The dialogs lambda collects dialog
 * fragments from both the activity's manager and the nav host's child manager, so the checks hold
 * whichever manager shows a dialog.
 */
package com.app.tlbx.ui.tools.financial.estatecommission

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Estate commission" shortcut opens the calculator; with no amount it shows the error, with a deposit
 * of 100,000,000 and a rent of 1,000,000 (3% a month, 9% value added) each party pays (3,000,000 + 1,000,000) / 4 plus 9%.
 */
@RunWith(RobolectricTestRunner::class)
class EstateCommissionFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        /**
         * Runs once after every test of the class, so the backend stays up for the whole class.
         */
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheCalculatorWhichShowsTheCommission() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Estate commission")
        StartApp.settle(1)
        assertEquals(R.id.estateCommissionFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // A lambda rather than a value, so each call lists the dialogs present at that moment.
        val dialogs = { (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments).filterIsInstance<DialogFragment>() }
        // single() fails on zero or on two dialogs, so an empty submit must show exactly one.
        val error = dialogs().single()
        assertTrue(StartApp.texts(error.dialog!!.window!!.decorView).contains(activity.getString(R.string.please_enter_amount)))
        // Removed at once so that the filled submit's sheet is not seen next to the old error.
        error.dismissNow()

        // The deposit has grouping commas and the rent has none; both forms must be read as
        // numbers. The expected share is (3,000,000 + 1,000,000) / 4 = 1,000,000, plus 9% =
        // 1,090,000.
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("100,000,000")
        activity.findViewById<EditText>(R.id.secondary_amount_edit_text).setText("1000000")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val sheet = dialogs().filterIsInstance<ResultBottomSheetDialog>().single()
        // The collected texts are the failure message, so a mismatch shows what the sheet did
        // hold.
        assertTrue(StartApp.texts(sheet.dialog!!.window!!.decorView).toString(),
            StartApp.texts(sheet.dialog!!.window!!.decorView).contains("1,090,000 toman"))
    }
}
