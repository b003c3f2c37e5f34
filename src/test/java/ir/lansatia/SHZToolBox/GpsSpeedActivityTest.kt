/*
 * Drives the GPS speed screen through Robolectric's shadow location manager. open() grants fine
 * location, sets the GPS provider on or off and starts the activity, and fix() pushes one GPS
 * location at a time. Each step calls StartApp.settle before the screen is read. With the provider
 * on, successive fixes are checked on the gauge and the text fields; with it off, the latest
 * dialog's message is checked.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.agecalc.CustomeEditText
import ir.lansatia.SHZToolBox_demo.R
import ir.lansatia.plug_in.GaugeView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's GPS speed, started as Android starts a declared activity: two GPS fixes a kilometre apart
 * give the gauge's speed, the top speed, the distance and the slope; with the GPS off it offers the settings.
 */
@RunWith(RobolectricTestRunner::class)
class GpsSpeedActivityTest {
    companion object {
        /**
         * Backend starts once before this class's tests and stops once after all of them.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the same LocationManager the activity gets from the application context, so the
     * enabled provider and the simulated fixes reach it.
     */
    private val locations = shadowOf(context.getSystemService(LocationManager::class.java))

    private fun open(gpsOn: Boolean): GpsSpeedActivity {
        // Granted before setup() so the permission is already held when the activity starts.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        val screen = Robolectric.buildActivity(GpsSpeedActivity::class.java,
            Intent(context, GpsSpeedActivity::class.java)).setup().get()
        StartApp.settle(1)
        return screen
    }

    private fun fix(latitude: Double, metresPerSecond: Float, altitude: Double) {
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            // Longitude stays fixed, so only latitude moves. At about 111 km per degree, the 0.009
            // degree step between the first two fixes is close to 1 km, the "1.00" distance
            // checked below.
            longitude = 51.4
            speed = metresPerSecond
            this.altitude = altitude
            time = System.currentTimeMillis()
        })
        StartApp.settle(1)
    }

    @Test
    fun twoFixesGiveTheSpeedTopSpeedDistanceAndSlope() {
        val screen = open(gpsOn = true)
        fun field(id: Int) = screen.findViewById<CustomeEditText>(id).editText.text.toString()
        fix(35.7, 10f, 100.0)
        fix(35.709, 20f, 130.0)
        // 20 m/s times 3.6 is 72 km/h.
        assertEquals(72f, screen.findViewById<GaugeView>(R.id.meter2).targetValue)
        assertEquals("72", field(R.id.textViewSpeed))
        assertEquals("1.00", field(R.id.textViewDistance))
        // 30 m up over 1 km is 3 %, averaged over the last three readings
        assertEquals("1", field(R.id.textViewSlope))
        fix(35.709, 5f, 130.0)
        // The third fix at 5 m/s moves the gauge to 18 km/h, while the speed text keeps 72, the
        // highest speed so far.
        assertEquals(18f, screen.findViewById<GaugeView>(R.id.meter2).targetValue)
        assertEquals("72", field(R.id.textViewSpeed))
    }

    @Test
    fun withTheGpsOffItOffersTheLocationSettings() {
        open(gpsOn = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("The GPS is off. Open the location settings?",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
