package com.app.tlbx.ui.tools.engineering.timer

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.ViewSwitcher
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home page's "Timer" shortcut opens the countdown timer. Start stays off while the duration is zero; with 1:30
 * picked it starts the timer's service (delivered here as Android would), which counts down (to 1:15 left within 15
 * seconds), shows the time left on the screen and in its notification, pauses, and resets to the pickers.
 */
@RunWith(RobolectricTestRunner::class)
class TimerFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheTimerWhoseServiceCountsDown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val service = Robolectric.buildService(TimerService::class.java).create()
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(activity, TimerService::class.java), service.get().onBind(android.content.Intent()))
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Timer")
        StartApp.settle(1)
        assertEquals(R.id.timerFragment, activity.navController.currentDestination!!.id)
        val start = activity.findViewById<View>(R.id.start_button)
        assertFalse(start.isEnabled)

        activity.findViewById<NumberPicker>(R.id.minute_number_picker).apply { value = 1 }
        activity.findViewById<NumberPicker>(R.id.second_number_picker).apply { value = 30 }
        // NumberPicker reports only a user's change to its listener: the fragment's listener is called as the picker would
        shadowOf(activity.findViewById<NumberPicker>(R.id.second_number_picker)).onValueChangeListener.onValueChange(null, 0, 30)
        assertTrue(start.isEnabled)
        start.performClick()
        val intent = generateSequence { shadowOf(activity.application).nextStartedService }
            .last { it.component?.className == TimerService::class.java.name }
        assertEquals(30, intent.getIntExtra("seconds", 0))
        service.withIntent(intent).startCommand(0, 1)
        // The countdown, a second at a time, shows 1:15 left within 15 seconds (with a tick's slack: anything else in
        // the JVM that moves Robolectric's shared clock shifts the ticks by a few milliseconds)
        val left = activity.findViewById<TextView>(R.id.remained_time_text_view)
        repeat(16) { if (left.text.toString() != "00:01:15") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(1, activity.findViewById<ViewSwitcher>(R.id.view_switcher).displayedChild)
        assertEquals("00:01:15", left.text.toString())
        val notification = shadowOf(activity.application.getSystemService(android.app.NotificationManager::class.java)).getNotification(10)
        assertTrue(shadowOf(notification).contentText.toString().endsWith("00:01:15"))

        activity.findViewById<View>(R.id.stop_button).performClick()
        StartApp.settle(1)
        assertEquals(1, activity.findViewById<ViewSwitcher>(R.id.stop_resume_view_switcher).displayedChild)

        activity.findViewById<View>(R.id.reset_button).performClick()
        StartApp.settle(1)
        assertEquals(0, activity.findViewById<ViewSwitcher>(R.id.view_switcher).displayedChild)
    }
}
