/*
 * Checks the time interval tool through its ViewPager2 tabs, reading every view from the page the
 * pager currently shows. Dates are set through the calendar dialog by moving its day picker to a
 * Shamsi date and confirming, so the tab gets them the way a user's pick would arrive. The first
 * tab is read after two picks and again after the calendar type is switched. The second tab is
 * read after a start date and a day count are entered, then again after the other direction is
 * chosen.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.DayPickerView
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
 * The home page's "Time interval" shortcut opens the tool. Between Shamsi 1403/01/01 and 1403/09/24 (picked in the
 * calendar dialog) lie 8 months and 23 days, 269 days; in the Miladi calendar the same days show as 2024/03/20 and
 * 2024/12/14. On the second tab, 10 days after 1403/01/01 is 1403/01/11, a Saturday, and 10 days before it is
 * 1402/12/20 (Esfand 1402 has 29 days), a Sunday.
 */
@RunWith(RobolectricTestRunner::class)
class TimeIntervalFragmentTest {
    /**
     * JUnit runs these once around the class.
     */
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheToolWhichMeasuresAndMovesDates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Time interval")
        StartApp.settle(1)
        assertEquals(R.id.timeIntervalFragment, activity.navController.currentDestination!!.id)
        // The calendar dialog is added to the NavHostFragment's child fragment manager, not to the
        // activity's, so the host is kept for looking it up.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // ViewPager2 holds its pages in an inner RecyclerView, its first child. The holder at
        // currentItem is the visible tab, and it is read after a settle so that a page just
        // switched to is bound. The !! fails the test if that page is not laid out.
        val page = { StartApp.settle(1); (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView }
        // Opens the dialog from the given field, sets its DayPickerView to the Shamsi date built
        // by CalendarConverter and confirms; single() fails if no dialog is open or if more than
        // one is.
        val pick = { field: Int, year: Int, month: Int, day: Int ->
            page().findViewById<View>(field).performClick()
            StartApp.settle(1)
            val calendar = host.childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
            calendar.requireView().findViewById<DayPickerView>(R.id.calendar).setJdn(CalendarConverter(CalendarType.SHAMSI, year, month, day))
            calendar.requireView().findViewById<View>(R.id.confirm_button).performClick()
            StartApp.settle(1)
        }
        val text = { id: Int -> page().findViewById<TextView>(id).text.toString() }
        // Taps the first row of the given list whose texts contain the label; first throws if no
        // row has it.
        val choose = { list: Int, label: String ->
            val rows = page().findViewById<RecyclerView>(list)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { label in StartApp.texts(it) }.performClick()
            StartApp.settle(1)
        }

        pick(R.id.history_start_edit_text, 1403, 1, 1)
        pick(R.id.history_end_edit_text, 1403, 9, 24)
        assertEquals("1403/01/01", text(R.id.history_start_edit_text))
        // From 1403/01/01 to 1403/09/24 is 0 years, 8 months and 23 days, or 269 days in total.
        assertEquals("0 years, 8 months and 23 days (269 days)", text(R.id.result_text_view))
        // Switching to Miladi rewrites both fields in the other calendar while they keep the same
        // days, so 1403/01/01 now reads 2024/03/20.
        choose(R.id.calendar_type_recycler_view, "Miladi")
        assertEquals("2024/03/20", text(R.id.history_start_edit_text))
        assertEquals("2024/12/14", text(R.id.history_end_edit_text))

        // Setting currentItem moves to the second tab, and from here on page() reads that tab,
        // which has its own start field.
        pager.currentItem = 1
        pick(R.id.history_start_edit_text, 1403, 1, 1)
        page().findViewById<EditText>(R.id.day_edit_text).setText("10")
        StartApp.settle(1)
        // Before any direction is chosen, the tab moves forward. The result is the date, a comma,
        // then the weekday's Persian name.
        assertEquals("1403/01/11, شنبه", text(R.id.result_text_view))
        choose(R.id.move_date_recycler_view, "Before")
        assertEquals("1402/12/20, یکشنبه", text(R.id.result_text_view))
    }
}
