/*
 * Exercises the world clock through a Robolectric MainActivity, opened from the home shortcut with
 * Tehran as both cities. The test picks Tokyo from the city sheet, sets 12:00 in the time picker
 * and reads the result sheet after convert. The pop-ups live in different fragment managers. The
 * city sheet sits under the current screen's child manager, while the time picker and the result
 * sheet sit under the nav host's child manager. StartApp.settle follows each click before any view
 * is read.
 */
package com.app.tlbx.ui.tools.engineering.globaltime

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.timepicker.TimePickerBottomSheetDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "World clock" shortcut opens the world clock on the asset's first city (Tehran, UTC+3:30) as both
 * origin and destination; with Tokyo (UTC+9) picked as the destination and 12:00 set in the time picker, convert
 * shows a difference of -5.5 hours and 17:30 in Tokyo.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalTimeFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheWorldClockWhichConvertsTheTimeBetweenCities() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "World clock")
        StartApp.settle(2)
        assertEquals(R.id.globalTimeFragment, activity.navController.currentDestination!!.id)
        // Returns a field's current text as a String, so it can be compared with plain literals.
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        assertEquals("Tehran", text(R.id.origin_city_edit_text))
        assertEquals("Tehran", text(R.id.destination_city_edit_text))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The nav host's primary navigation fragment is the screen now shown, and only its child
        // manager holds the city sheet.
        val screen = host.childFragmentManager.primaryNavigationFragment!!

        activity.findViewById<View>(R.id.destination_city_edit_text).performClick()
        StartApp.settle(1)
        // single fails if the click opened no sheet, or if it opened more than one.
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        val rows = sheet.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Tokyo" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        assertEquals("Tokyo", text(R.id.destination_city_edit_text))

        activity.findViewById<View>(R.id.origin_time_edit_text).performClick()
        StartApp.settle(1)
        val picker = host.childFragmentManager.fragments.filterIsInstance<TimePickerBottomSheetDialog>().single().requireView()
        // Setting each NumberPicker's value picks 12:00 without scrolling. The next check confirms
        // that the button wrote it into the origin time field.
        picker.findViewById<NumberPicker>(R.id.picker_hours).value = 12
        picker.findViewById<NumberPicker>(R.id.picker_minutes).value = 0
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        StartApp.settle(1)
        assertEquals("12:00", text(R.id.origin_time_edit_text))

        activity.findViewById<View>(R.id.global_time_convert_button).performClick()
        StartApp.settle(1)
        // The result sheet is found on the nav host's child manager, not on the screen's manager
        // where the city sheet was.
        val result = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().single()
        val texts = StartApp.texts(result.dialog!!.window!!.decorView)
        // The failure message prints every text in the sheet. The offset between the cities is 5.5
        // hours, so 12:00 in Tehran plus 5:30 gives 17:30 in Tokyo.
        assertTrue(texts.toString(), texts.containsAll(listOf("-5.5", "17:30")))
    }
}
