package com.app.tlbx.ui.tools.general.calendar.calendar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The calendar dialog as the calendar tools open it (their Directions' selectedJdn, tag, type): it shows the given
 * day in the given calendar and, on confirm, returns the day under "calendarTag" with the caller's tag as key.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDialogFragmentTest {

    @Test
    fun confirmReturnsTheDayUnderTheCallersTag() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartApp.settle(2)
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            var result: Bundle? = null
            host.childFragmentManager.setFragmentResultListener("calendarTag", activity) { _, bundle -> result = bundle }
            val day = 2460659L // 2024-12-14 (Gregorian)
            val args = bundleOf("selectedJdn" to day, "tag" to "showCalendarKey", "type" to 2) // as CalendarFragmentDirections puts them
            host.navController.navigate(R.id.calendarDialogFragment, args)
            StartApp.settle(1)
            assertEquals(CalendarType.GREGORIAN, CalendarSettings.currentCalendarType())

            val dialog = host.childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().first()
            dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
            StartApp.settle(1)
            assertEquals(day, result!!.getLong("showCalendarKey"))
            assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        } finally {
            backend.Backend.stop()
        }
    }
}
