/*
 * Runs the notary cost tool from the home shortcut: an empty submit, then a sub-type chosen from a
 * bottom-sheet list, then an amount whose result sheet is compared. The picker row is found by its
 * text among the recycler's attached children, so the row must be laid out. The final submit waits
 * for the backend's answer and is settled with a larger count than the others.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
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
 * The home page's "Notary office conveyance cost" shortcut opens the tool; a financial document without an amount
 * stops with its message; a transaction document of 1,000,000,000 gets its costs from the stand-in's notary rates
 * (copy right 3 per mille, registration 5 per mille, 10% VAT, 400,000 electronic, second registration 5 per mille).
 */
@RunWith(RobolectricTestRunner::class)
class NotaryOfficeConveyanceCostFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheToolWhichAsksTheStandInForTheCosts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Notary office conveyance cost")
        StartApp.settle(1)
        assertEquals(R.id.notaryOfficeConveyanceCostFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        // Financial documents are the default kind, so an empty amount stops here.
        assertTrue(StartApp.texts(error.requireView()).contains("Please enter the document amount"))

        // the sub-type picker: transaction documents
        activity.findViewById<View>(R.id.financial_doc_type_edit_text).performClick()
        StartApp.settle(1)
        // A star projection, since the picker's item type doesn't matter to the lookup.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        // The rows live in the dialog's own window, not in the activity's view tree.
        val rows = picker.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Transaction documents" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        // The chosen row's text is written back into the field.
        assertEquals("Transaction documents", activity.findViewById<EditText>(R.id.financial_doc_type_edit_text).text.toString())

        // Copy right 3‰ of 1,000,000,000 = 3,000,000 and registration 5‰ = 5,000,000. The tax is
        // 10% of 3,000,000 = 300,000. Adding 400,000 gives a total of 8,700,000, and another
        // 5,000,000 gives 13,700,000.
        activity.findViewById<EditText>(R.id.document_value_edit_text).setText("1,000,000,000")
        activity.findViewById<View>(R.id.calculate_button).performClick()
        StartApp.settle(2)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
        val texts = StartApp.texts(sheet.requireView())
        // Seven label and value pairs, compared in the order the sheet lays them out.
        assertEquals(
            listOf("Copy right", "3,000,000", "Registration fee", "5,000,000", "Value added tax", "300,000",
                "Electronic document registration", "400,000", "Total", "8,700,000", "Second registration right", "5,000,000",
                "Total with the second registration", "13,700,000"),
            texts.takeLast(14)
        )
    }
}
