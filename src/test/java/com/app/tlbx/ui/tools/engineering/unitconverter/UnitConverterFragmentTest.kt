/*
 * Works the unit converter through its form: category, from and to fields that open a spinner
 * sheet, an amount field, and a continue button that shows the result in a sheet. pick taps a unit
 * field, finds the newest spinner sheet among the activity's fragments and taps the row whose
 * texts hold the unit name. convert types an amount, presses continue, reads every text in the
 * result sheet and dismisses it at once, so the next conversion finds exactly one result sheet.
 * Earlier picks stay in place: the from unit is still Meter when 1500 is converted.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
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
 * The home page's "Unit converter" shortcut opens the converter on its first category (length, metre to metre); with
 * no amount the field shows its error; 1500 metres to kilometres (picked in the unit sheet) gives 1.5, and 2 miles
 * to feet (another category's units through the base unit) gives 10,560.
 */
@RunWith(RobolectricTestRunner::class)
class UnitConverterFragmentTest {
    /**
     * JUnit runs these once around the class.
     */
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheConverterWhichConvertsBetweenThePickedUnits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Unit converter")
        StartApp.settle(1)
        assertEquals(R.id.unitConverterFragment, activity.navController.currentDestination!!.id)
        val field = { id: Int -> activity.findViewById<EditText>(id) }
        assertEquals("Length", field(R.id.category_text_input_edit_text).text.toString())
        assertEquals("Meter", field(R.id.from_unit_text_input_edit_text).text.toString())

        // With no amount, continue puts general_wrong_entry on the amount field, and the error is
        // read without a settle in between.
        activity.findViewById<View>(R.id.continue_button).performClick()
        assertEquals(activity.getString(R.string.general_wrong_entry), field(R.id.input_amount_text_input_edit_text).error)

        // The spinner sheet is searched for in the activity's fragment manager, whereas the result
        // sheet sits among the NavHostFragment's children; last takes the sheet that was just
        // opened.
        val pick = { id: Int, unit: String ->
            field(id).performClick()
            StartApp.settle(1)
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().last()
            val rows = sheet.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { unit in StartApp.texts(it) }.performClick()
            StartApp.settle(1)
        }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // dismissNow removes the result sheet at once, so on the next call single() finds only the
        // new one.
        val convert = { amount: String ->
            field(R.id.input_amount_text_input_edit_text).setText(amount)
            activity.findViewById<View>(R.id.continue_button).performClick()
            StartApp.settle(1)
            val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().single()
            StartApp.texts(sheet.dialog!!.window!!.decorView).also { (sheet as DialogFragment).dismissNow(); StartApp.settle(1) }
        }

        pick(R.id.to_unit_text_input_edit_text, "Kilometer")
        // 1500 metres at 1000 metres to the kilometre is 1.5, and contains needs one of the
        // sheet's texts to be exactly that.
        assertTrue(convert("1500").contains("1.5"))

        pick(R.id.from_unit_text_input_edit_text, "Mile")
        pick(R.id.to_unit_text_input_edit_text, "Foot")
        // 2 miles at 5,280 feet to the mile is 10560, which the sheet must show with its thousands
        // separator; the texts serve as the failure message, so a miss shows what the sheet held.
        val texts = convert("2")
        assertTrue(texts.toString(), texts.contains("10,560"))
    }
}
