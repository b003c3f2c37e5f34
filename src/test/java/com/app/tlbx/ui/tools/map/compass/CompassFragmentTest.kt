package com.app.tlbx.ui.tools.map.compass

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The home page's "Compass" shortcut: the rotation sensor's reading shows as the heading, and the location as
 * coordinates with the qibla pointer; GPS turned off while it is open makes the screen say so and leave.
 * The location is known before the screen opens: the location card's spinner (an endless animation) would
 * otherwise keep the looper from settling.
 */
@RunWith(RobolectricTestRunner::class)
class CompassFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theCompassShowsHeadingAndQiblaOfTheLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6892; longitude = 51.3890; time = System.currentTimeMillis()
        })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the screen reads GPS through the activity's location service, the location through the application's
        val screenLocations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(screenLocations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Compass")
        StartApp.settle(1)
        assertEquals(R.id.compassFragment, activity.navController.currentDestination!!.id)
        // the device turned to the east: a rotation of -90 degrees about the vertical axis
        val rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(rotation, floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)).setTimestamp(1).build())
        StartApp.settle(1)
        val texts = ComposeTexts.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("90°", "35.6892, 51.3890", "Qibla direction")))

        // GPS turned off while the compass is open: the screen says so and leaves
        shadowOf(screenLocations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        StartApp.settle(1)
        val notice = activity.supportFragmentManager.findFragmentByTag("COMPASS") as GeneralMessageDialog
        assertTrue(StartApp.texts(notice.requireView()).contains("Turn on GPS"))
        StartApp.settle(4)
        assertNotEquals(R.id.compassFragment, activity.navController.currentDestination?.id)
    }
}
