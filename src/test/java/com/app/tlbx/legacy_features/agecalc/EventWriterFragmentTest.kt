package com.app.tlbx.legacy_features.agecalc

import android.app.AlarmManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate

/**
 * The home page's "Age calculator" shortcut opens the events' list: a birthday entered on its Persian date is saved,
 * listed with its age and the days to its next return, and given a daily alarm, whose screen shows it and
 * snoozes it; the search finds it by a name with a
 * quote in it (which the filter escapes) and lists nothing for another; deleting it drops it and its alarm.
 */
@RunWith(RobolectricTestRunner::class)
class EventWriterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aBirthdayIsListedWithItsAgeAndAlarm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Age calculator")
        StartApp.settle(1)
        assertEquals(R.id.eventWriterFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<ListView>(R.id.activity_mylist_listview)
        SignIn.waitUntil { list.adapter != null }
        assertEquals(0, list.adapter.count)

        // born thirty Persian years ago today
        val today = PersianDate()
        val born = "%d/%02d/%02d".format(today.shYear - 30, today.shMonth, minOf(today.shDay, 29))
        activity.findViewById<View>(R.id.fab).performClick()
        val editor = ShadowDialog.getLatestDialog()
        editor.findViewById<EditText>(R.id.ItemEditText).setText("O'Neil")
        editor.findViewById<EditText>(R.id.EventDateEditText).setText(born)
        editor.findViewById<Button>(R.id.Event_ok).performClick()
        StartApp.settle(1)

        assertEquals(1, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("O'Neil", text(R.id.tvItemTitle))
        if (today.shDay <= 29) {
            assertEquals(activity.getString(R.string.age) + ": 30 سال و 0 ماه و 0 روز", text(R.id.tvAgeDetail))
            assertTrue(text(R.id.tvRemainDay), text(R.id.tvRemainDay).startsWith("0 سال و 0 ماه و 0 روز"))
            // the next birthday is today, in this year
            assertTrue(text(R.id.tvNextBrithDay), text(R.id.tvNextBrithDay).endsWith(" " + today.shYear))
        }
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm()!!.interval)

        // the alarm, when it goes off, shows the event with its age; a snooze sets it again in five minutes
        // (as the system would: the alarm's broadcast handed to its receiver)
        val fired = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        assertEquals(OnEventAlarmReceiver::class.java.name, fired.component!!.className)
        OnEventAlarmReceiver().onReceive(activity.application, fired)
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(EventTimerAlarmActivity::class.java.name, opened.component!!.className)
        val alarm = Robolectric.buildActivity(EventTimerAlarmActivity::class.java, opened).setup().get()
        StartApp.settle(1)
        assertTrue(alarm.findViewById<TextView>(R.id.alarm_textview).text.endsWith("O'Neil"))
        if (today.shDay <= 29) assertEquals("30 سال و 0 ماه و 0 روز", alarm.findViewById<TextView>(R.id.tvAge).text)
        alarm.findViewById<View>(R.id.btn_Snooze).performClick()
        val snooze = shadowOf(activity.application).latestPopupWindow.contentView as ViewGroup
        snooze.getChildAt(0).performClick()
        assertTrue(alarm.isFinishing)
        val again = shadowOf(alarm.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(0L, again.interval)
        assertEquals(5 * 60_000.0, (again.triggerAtTime - System.currentTimeMillis()).toDouble(), 5_000.0)

        // the search: a quote in the name is kept inside the filter; another name lists nothing
        val search = activity.findViewById<EditText>(R.id.searchtext)
        search.setText("O'N")
        activity.findViewById<View>(R.id.ibtSearch).performClick()
        StartApp.settle(1)
        assertEquals(1, list.adapter.count)
        search.setText("Zahra")
        activity.findViewById<View>(R.id.ibtSearch).performClick()
        StartApp.settle(1)
        assertEquals(0, list.adapter.count)
        activity.findViewById<View>(R.id.clearButton).performClick()
        StartApp.settle(1)
        assertEquals(1, list.adapter.count)

        // deleting, once confirmed, drops the event and its alarm
        list.adapter.getView(0, null, list).findViewById<View>(R.id.deleteBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        assertEquals(0, list.adapter.count)
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
