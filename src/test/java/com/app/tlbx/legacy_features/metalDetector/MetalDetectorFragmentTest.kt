/*
 * Opens the metal detector screen through the main activity twice in one test, first with no
 * magnetometer registered and then with one added to the shadow sensor manager. Each time it
 * checks the number text view. The sensor event is pushed straight to the registered listeners, so
 * the reading depends only on the three values sent.
 */
package com.app.tlbx.legacy_features.metalDetector

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The home page's "Metal detector" shortcut opens the detector, which shows the magnetometer's field strength in μT
 * (the length of its three axes) and its bar; on a device without the sensor it says so.
 */
@RunWith(RobolectricTestRunner::class)
class MetalDetectorFragmentTest {
    companion object {
        /**
         * JUnit runs these static hooks once for the class: the backend starts before all tests
         * and stops after the last.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun open(withSensor: Boolean): Pair<MainActivity, Sensor?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The magnetometer is registered before the shortcut is opened, so it is present by the
        // time the detector screen starts; with false nothing is added and the returned sensor is
        // null.
        val magnetometer = if (withSensor) ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD) else null
        magnetometer?.let { shadowOf(activity.getSystemService(SensorManager::class.java)).addSensor(it) }
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Metal detector")
        StartApp.settle(1)
        assertEquals(R.id.metalDetectorFragment, activity.navController.currentDestination!!.id)
        return activity to magnetometer
    }

    @Test
    fun theDetectorShowsTheFieldStrengthAndSaysWhenTheSensorIsMissing() {
        val (bare, _) = open(withSensor = false)
        assertEquals(bare.getString(R.string.magn_no_sensor), bare.findViewById<TextView>(R.id.tv_magn_number).text.toString())

        val (activity, magnetometer) = open(withSensor = true)
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        // The field's length is sqrt(30² + 40² + 120²) = sqrt(16900) = 130, which the screen must
        // show as "130 μT".
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer!!)
            .setValues(floatArrayOf(30f, 40f, 120f)).setTimestamp(1L).build())
        StartApp.settle(1)
        assertEquals("130 μT", activity.findViewById<TextView>(R.id.tv_magn_number).text.toString())
    }
}
