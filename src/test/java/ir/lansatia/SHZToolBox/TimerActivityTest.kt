package ir.lansatia.SHZToolBox

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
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

/**
 * The older toolbox's timer and stopwatch, started as Android starts a declared activity: the seconds dial is
 * turned by hand, start counts down on the face, stop holds it, and the timer's alarm at the end opens the alarm
 * screen or, in the status-bar mode, notifies; the stopwatch counts up, from zero or its dial; the alarm screen gives the
 * alarm volume back when dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    /** Turns the face's seconds (outer) dial to 32 degrees past twelve: 5 seconds. */
    private fun turnSecondsDial(face: View) {
        val c = face.width / 2f
        val r = face.width * 0.39f
        val angle = Math.toRadians(32.0)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            face.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                c + r * Math.sin(angle).toFloat(), c - r * Math.cos(angle).toFloat(), 0))
        }
    }

    /** The time the screen shows, as its three texts read after the face is drawn. */
    private fun shown(screen: android.app.Activity): String {
        val face = screen.findViewById<View>(R.id.timer)
        face.draw(Canvas(Bitmap.createBitmap(face.width, face.height, Bitmap.Config.ARGB_8888)))
        return listOf(R.id.tv_hour, R.id.tv_min, R.id.tv_sec)
            .joinToString("") { screen.findViewById<TextView>(it).text }
    }

    @Test
    fun theTimerCountsDownFromTheDialAndItsAlarmNotifies() {
        val screen = Robolectric.buildActivity(TimerActivity::class.java, Intent(context, TimerActivity::class.java))
            .setup().get()
        StartApp.settle(1)
        val face = screen.findViewById<View>(R.id.timer)
        val start = screen.findViewById<Button>(R.id.iv_start)

        // at zero, start does nothing: no alarm, no count
        start.performClick()
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals("00:00'00\"000", shown(screen))

        turnSecondsDial(face)
        assertEquals("00:00'05\"000", shown(screen))
        val before = System.currentTimeMillis()
        start.performClick()
        assertEquals("Stop", start.text.toString())
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime - 5000 in before..System.currentTimeMillis())
        assertEquals(TimerService::class.java.name, shadowOf(context).nextStartedService.component!!.className)

        StartApp.settle(2)
        assertTrue(shown(screen), shown(screen).substring(0, 8) in listOf("00:00'03", "00:00'02"))

        // stop holds the time left and takes the alarm back
        start.performClick()
        assertEquals("Start", start.text.toString())
        assertNull(alarms.peekNextScheduledAlarm())
        StartApp.settle(1)
        val held = shown(screen)
        StartApp.settle(1)
        assertEquals(held, shown(screen))
        assertTrue(held, held.substring(0, 8) in listOf("00:00'03", "00:00'02"))

        // going on, it ends at zero; its alarm opens the alarm screen, or in the status-bar mode notifies
        start.performClick()
        val alarm = alarms.peekNextScheduledAlarm()!!.operation!!
        StartApp.settle(4)
        assertEquals("00:00'00\"000", shown(screen))
        alarm.send()
        StartApp.settle(1)
        assertEquals(TimerAlarmActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("NotificationModePref", "Status Bar").commit()
        alarm.send()
        StartApp.settle(1)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(999)
        assertEquals("Time is up", shadowOf(posted).contentTitle)
    }

    @Test
    fun theStopwatchCountsFromItsDialStopsAndResets() {
        val screen = Robolectric.buildActivity(StopwatchActivity::class.java,
            Intent(context, StopwatchActivity::class.java)).setup().get()
        StartApp.settle(1)
        val start = screen.findViewById<Button>(R.id.iv_start)
        // fresh, at zero, start runs it up, with no timer alarm
        start.performClick()
        assertEquals("Stop", start.text.toString())
        assertNull(alarms.peekNextScheduledAlarm())
        StartApp.settle(2)
        start.performClick()
        val counted = shown(screen).substring(0, 8)
        assertTrue(counted, counted in listOf("00:00'01", "00:00'02"))
        screen.findViewById<Button>(R.id.iv_reset).performClick()
        assertEquals("00:00'00\"000", shown(screen))

        turnSecondsDial(screen.findViewById(R.id.timer))
        start.performClick()
        assertEquals("Stop", start.text.toString())
        StartApp.settle(2)
        start.performClick()
        val on = shown(screen).substring(0, 8)
        assertTrue(on, on in listOf("00:00'06", "00:00'07"))
        screen.findViewById<Button>(R.id.iv_reset).performClick()
        assertEquals("00:00'00\"000", shown(screen))
    }

    @Test
    fun theAlarmScreenGivesTheAlarmVolumeBackOnDismiss() {
        val audio = context.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val alarm = Robolectric.buildActivity(TimerAlarmActivity::class.java,
            Intent(context, TimerAlarmActivity::class.java)).setup()
        alarm.get().findViewById<View>(R.id.btn_dismiss).performClick()
        alarm.pause().stop().destroy()
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }
}
