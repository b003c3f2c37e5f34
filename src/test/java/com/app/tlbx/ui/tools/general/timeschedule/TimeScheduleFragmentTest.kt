package com.app.tlbx.ui.tools.general.timeschedule

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Time schedule" shortcut opens the three-day grid. The add button opens the calendar's sheet for
 * today: without a title it is refused; "Standup" (9:00 to 10:00) is placed on today's 9 o'clock in the grid's month
 * (and in no other month) and listed, in the events-list view, with its hours. Tapping its row edits it
 * ("Standup call"); a long press deletes it, leaving the list's empty state. The chosen view is kept: the schedule
 * opens again on the list.
 */
@RunWith(RobolectricTestRunner::class)
class TimeScheduleFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun screen(activity: MainActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<TimeScheduleFragment>().single()

    private fun sheet(activity: MainActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<AddEventsDialogFragment>().single().requireView()

    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.schedule_recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun anEventIsAddedShownEditedAndDeleted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Time schedule")
        StartApp.settle(2)
        assertEquals(R.id.timeScheduleFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.calendar_container).visibility)

        // a new event today, refused without a title
        activity.findViewById<View>(R.id.fab).performClick()
        StartApp.settle(1)
        sheet(activity).findViewById<View>(R.id.save_event_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.addEventsDialogFragment, activity.navController.currentDestination!!.id)
        sheet(activity).findViewById<TextView>(R.id.event_title).text = "Standup"
        sheet(activity).findViewById<View>(R.id.save_event_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.timeScheduleFragment, activity.navController.currentDestination!!.id)

        // the grid draws, loading its months through the screen's loader
        val grid = activity.findViewById<View>(R.id.weekView)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))

        // the grid's loader places it on today, 9:00 to 10:00
        val today = Calendar.getInstance()
        val placed = screen(activity).onMonthChange(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1).single()
        assertEquals("Standup", placed.name)
        assertEquals(today.get(Calendar.DAY_OF_MONTH), placed.startTime.get(Calendar.DAY_OF_MONTH))
        assertEquals(9, placed.startTime.get(Calendar.HOUR_OF_DAY))
        assertEquals(10, placed.endTime.get(Calendar.HOUR_OF_DAY))
        // the grid loads the months around the shown one too: the event is in its own month only
        val next = (today.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        assertTrue(screen(activity).onMonthChange(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1).isEmpty())

        // the events-list view
        activity.findViewById<View>(R.id.change_view_button).performClick()
        StartApp.settle(1)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        val choices = picker.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until choices.childCount).map { choices.getChildAt(it) }.first { "Events list" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.calendar_container).visibility)
        val row = rows(activity).single()
        assertEquals("Standup", row.findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals("09:00 - 10:00", row.findViewById<TextView>(R.id.time_text_view).text.toString())
        assertEquals(today.get(Calendar.DAY_OF_MONTH).toString(), row.findViewById<TextView>(R.id.day_text_view).text.toString())

        // editing it from its row
        row.findViewById<View>(R.id.main_card).performClick()
        StartApp.settle(1)
        assertEquals("Standup", sheet(activity).findViewById<TextView>(R.id.event_title).text.toString())
        sheet(activity).findViewById<TextView>(R.id.event_title).text = "Standup call"
        sheet(activity).findViewById<View>(R.id.save_event_button).performClick()
        StartApp.settle(2)
        assertEquals("Standup call", rows(activity).single().findViewById<TextView>(R.id.title_text_view).text.toString())

        // deleting it
        rows(activity).single().findViewById<View>(R.id.main_card).performLongClick()
        StartApp.settle(3)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.event_not_exist_container).visibility)
        assertTrue(rows(activity).isEmpty())

        // the chosen view is kept
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        StartApp.openShortcut(activity, "Time schedule")
        StartApp.settle(2)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.calendar_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.event_not_exist_container).visibility)
    }
}
