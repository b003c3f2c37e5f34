/*
 * Checks the date converter end to end in a Robolectric MainActivity. After the home shortcut
 * navigates to it, the test picks the target calendar in a spinner sheet on the activity's
 * fragment manager. It then sets a day in the calendar dialog, which sits under the nav host's
 * child fragment manager, confirms it, and compares the source and converted texts. Each click is
 * followed by StartApp.settle before the next view lookup.
 */
package com.app.tlbx.ui.tools.engineering.dateconverter

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.DayPickerView
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Date converter" shortcut opens the converter; with Miladi as the target calendar, the Shamsi day
 * 1403/09/24 picked in the calendar dialog shows as 2024/12/14.
 */
@RunWith(RobolectricTestRunner::class)
class DateConverterFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheConverterWhichConvertsThePickedDay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Date converter")
        StartApp.settle(1)
        assertEquals(R.id.dateConverterFragment, activity.navController.currentDestination!!.id)

        // the target calendar: Miladi from the picker sheet
        activity.findViewById<View>(R.id.date_convert_sort_edit_text).performClick()
        StartApp.settle(1)
        // single fails the test if no spinner sheet is open, or if more than one is.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        val rows = sheet.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Miladi" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)

        // the date: the calendar dialog's picker set to 1403/09/24 (Shamsi, the source calendar), then confirmed
        activity.findViewById<View>(R.id.date_chooses_edit_text).performClick()
        StartApp.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Unlike the spinner sheet, the calendar dialog is found through the nav host's child
        // fragment manager, so looking for it on the activity's manager would find nothing.
        val calendar = host.childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
        // The picker is set directly to the Shamsi day rather than by tapping through months, and
        // the confirm button then applies it.
        calendar.requireView().findViewById<DayPickerView>(R.id.calendar).setJdn(CalendarConverter(CalendarType.SHAMSI, 1403, 9, 24))
        calendar.requireView().findViewById<View>(R.id.confirm_button).performClick()
        StartApp.settle(1)

        // The chosen day appears zero-padded in the source calendar, 1403/09/24. The result field
        // shows the same day as 2024/12/14.
        assertEquals("1403/09/24", activity.findViewById<TextView>(R.id.date_chooses_edit_text).text.toString())
        assertEquals("2024/12/14", activity.findViewById<TextView>(R.id.convert_text_view).text.toString())
    }

}
