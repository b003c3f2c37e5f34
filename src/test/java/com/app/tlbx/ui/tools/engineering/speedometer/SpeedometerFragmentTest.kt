package com.app.tlbx.ui.tools.engineering.speedometer

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.Button
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Speedometer" shortcut opens the speedometer. Without the location permission its start button
 * only asks for it; with it, GPS fixes (set through Robolectric's location manager) move the gauge and show the
 * speed (from the distance between fixes where a fix has none), the highest speed and the distance; reset clears them.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedometerFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheSpeedometerWhichShowsTheGpsSpeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val gps = shadowOf(activity.application.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Speedometer")
        StartApp.settle(1)
        assertEquals(R.id.speedometerFragment, activity.navController.currentDestination!!.id)
        val button = activity.findViewById<Button>(R.id.speedometer_start_button)
        val screen = { StartApp.texts(activity.findViewById(R.id.details_card_view)) }

        button.performClick()
        StartApp.settle(1)
        assertEquals(activity.getString(R.string.general_start), button.text.toString())

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        button.performClick()
        StartApp.settle(1)
        assertEquals(activity.getString(R.string.general_stop), button.text.toString())

        val fix = { seconds: Long, latitude: Double, metresPerSecond: Float? ->
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; longitude = 51.4; time = seconds * 1000
                metresPerSecond?.let { speed = it }
                elapsedRealtimeNanos = seconds * 1_000_000_000
            })
            StartApp.settle(2)
        }
        fix(0, 35.7, 10f)
        fix(10, 35.7009, 5f)
        assertEquals("18", activity.findViewById<TextView>(R.id.pointerSpeedometer).text.toString())
        // the distance between the two fixes, as the platform measures it
        val metres = FloatArray(1).also { Location.distanceBetween(35.7, 51.4, 35.7009, 51.4, it) }[0]
        assertTrue(screen().toString(), screen().containsAll(listOf("18.0 km/h", "36.0 km/h", "${DecimalFormat("0.0").format(metres)} m")))

        // a fix without a speed: the distance from the last fix over the 5 seconds between them
        fix(15, 35.7018, null)
        assertEquals("${(metres / 5 * 3.6).roundToInt()}", activity.findViewById<TextView>(R.id.pointerSpeedometer).text.toString())

        activity.findViewById<Button>(R.id.speedometer_reset_button).performClick()
        StartApp.settle(1)
        assertTrue(screen().toString(), screen().containsAll(listOf("0.0 km/h", "0.0 m")))
    }
}
