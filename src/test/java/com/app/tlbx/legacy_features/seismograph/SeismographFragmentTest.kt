package com.app.tlbx.legacy_features.seismograph

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The home page's "Seismograph" shortcut opens the seismograph: a jolt of the accelerometer beyond the noise shows its
 * G and its Richter magnitude, and once the ground has been still for three seconds the quake is logged on the
 * events' wheel; calibrating takes the next 150 samples' jitter as noise, which then reads 0 G; reset clears the log.
 */
@RunWith(RobolectricTestRunner::class)
class SeismographFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aJoltIsMeasuredAndLogged() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Seismograph")
        StartApp.settle(1)
        assertEquals(R.id.seismographFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { sensors.listeners.isNotEmpty() }
        fun shake(vararg magnitudes: Float) = magnitudes.forEach {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, it)).setTimestamp(1L).build())
        }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        val events = activity.findViewById<WheelView>(R.id.WheellistView)

        // 10.3 m/s² is 0.05 G over gravity: level 5, 5.0 on the Richter scale
        shake(10.3f)
        StartApp.settle(1)
        assertEquals("0.05 G", text(R.id.txG))
        assertEquals("Magnitude 5.0 ", text(R.id.txL))
        shake(10.3f)
        StartApp.settle(4)
        assertEquals(1, events.viewAdapter.itemsCount)
        val row = events.viewAdapter.getItem(0, null, null)
        assertEquals("5.0 ", row.findViewById<TextView>(R.id.LAP).text.toString())

        // calibrated on a jitter of 0.1 m/s²: less reads 0 G, more is taken less the noise (0.04 G)
        shake(9.8f)
        activity.findViewById<View>(R.id.calibrate).performClick()
        repeat(75) { shake(9.8f, 9.9f) }
        shake(9.85f)
        StartApp.settle(1)
        assertEquals("0.00 G", text(R.id.txG))
        assertEquals(0, events.viewAdapter.itemsCount)
        shake(10.3f)
        StartApp.settle(1)
        assertEquals("0.04 G", text(R.id.txG))
    }

    /** Left at once, or after the wake lock's ten minutes: the readings stop; back again, they go on. */
    @Test
    fun leavingStopsTheReadingsAndComingBackStartsThem() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Seismograph")
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.executePendingTransactions()
        controller.pause()
        SignIn.waitUntil { activity.findViewById<ViewGroup>(R.id.linl).childCount > 0 }
        StartApp.settle(1)
        assertTrue(sensors.listeners.isEmpty())
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        controller.resume()
        StartApp.settle(1)
        assertFalse(sensors.listeners.isEmpty())
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        ShadowSystemClock.advanceBy(Duration.ofMinutes(11))
        controller.pause()
        assertTrue(sensors.listeners.isEmpty())
        controller.resume()
        assertFalse(sensors.listeners.isEmpty())
    }
}
