/*
 * Opens the percentage calculator from the home shortcut, fills two cards and submits. The result
 * sheet is a navigation destination, so it is searched among the child fragments of the activity's
 * fragments, and the last dialog found is taken. Its window texts must hold both formatted
 * results.
 */
package com.app.tlbx.ui.tools.financial.percentage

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

/** The home page's Percentage shortcut opens the calculator; two filled cards give their results in the result sheet. */
@RunWith(RobolectricTestRunner::class)
class PercentageFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheCalculatorWhichShowsItsResults() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Percentage")
        StartApp.settle(1)
        assertEquals(R.id.percentageFragment, activity.navController.currentDestination!!.id)

        // 20% of 50 = 10.00; the change from 50 to 75 is (75 − 50) / 50 = 50.00%.
        activity.findViewById<EditText>(R.id.x_edit_text).setText("20")
        activity.findViewById<EditText>(R.id.y_edit_text).setText("50")
        activity.findViewById<EditText>(R.id.c_edit_text).setText("50")
        activity.findViewById<EditText>(R.id.d_edit_text).setText("75")
        activity.findViewById<android.view.View>(R.id.calculate_button).performClick()
        StartApp.settle(1)

        assertEquals(R.id.resultBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The flatMap reaches the nav host's child manager; last() takes the most recently added
        // dialog.
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().last()
        val shown = StartApp.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.contains("20% of 50 is 10.00"))
        assertTrue(shown.toString(), shown.contains("Change from 50 to 75 is 50.00%"))
    }
}
