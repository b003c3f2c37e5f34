package com.app.tlbx.ui.tools.financial.unemploymentinsurance

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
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
 * The home page's "Unemployment insurance" shortcut opens the calculator; with no salary it shows the error, with an
 * average salary of 10,000,000 and the default choices (6 to 24 months, single, no dependants) it pays 55% for 6 months.
 */
@RunWith(RobolectricTestRunner::class)
class UnemploymentInsuranceFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheCalculatorWhichShowsTheBenefit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Unemployment insurance")
        StartApp.settle(1)
        assertEquals(R.id.unemploymentInsuranceFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val dialogs = { (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments).filterIsInstance<DialogFragment>() }
        val error = dialogs().single()
        assertTrue(StartApp.texts(error.dialog!!.window!!.decorView)
            .contains(activity.getString(R.string.please_enter_last_three_month_average_salary)))
        error.dismissNow()

        // a salary with a decimal point is refused with the same message (it threw while building the result)
        activity.findViewById<EditText>(R.id.average_salary_edit_text).setText("10000000.5")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val refused = dialogs().single()
        assertTrue(StartApp.texts(refused.dialog!!.window!!.decorView)
            .contains(activity.getString(R.string.please_enter_last_three_month_average_salary)))
        refused.dismissNow()

        activity.findViewById<EditText>(R.id.average_salary_edit_text).setText("10,000,000")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val texts = StartApp.texts(dialogs().filterIsInstance<ResultBottomSheetDialog>().single().dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("5,500,000 toman", "6 months")))
    }
}
