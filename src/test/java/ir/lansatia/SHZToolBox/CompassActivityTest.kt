/*
 * Tests the compass activity under Robolectric. The first test declares the compass feature,
 * grants location permissions, enables GPS and registers accelerometer, magnetic-field and
 * orientation sensors before building the activity. It checks that the help page is started at
 * once. It then feeds sensor events and a location fix and reads the direction text after drawing
 * the dial. The second test declares nothing, and the activity must report the missing compass in
 * a toast.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/**
 * The older toolbox's compass, started as Android starts a declared activity: the accelerometer and the magnetic
 * field give the heading in degrees and its name, and a location fix gives the position; the help page opens the
 * first time; a device without a compass is told so.
 */
@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theSensorsGiveTheHeadingAndAFixThePosition() {
        // Without this feature flag the activity takes the no-compass path that the second test
        // checks.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        // The orientation sensor is registered too, so all three sensor types exist on the shadow
        // sensor manager.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        val screen = Robolectric.buildActivity(CompassActivity::class.java,
            Intent(context, CompassActivity::class.java)).setup().get()
        StartApp.settle(1)
        // The first start opens the help page as a separate HtmlActivity before any reading is
        // shown.
        assertEquals(HtmlActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // lying flat, its top to the east: north's field lies along the device's -x
        fun sense(sensor: Sensor, vararg values: Float) {
            // Events go to every registered listener with a fixed timestamp, and the helper
            // settles after each so the activity has handled the event before the next step.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(values).setTimestamp(1L).build())
            StartApp.settle(1)
        }
        fun shown(): String {
            val dial = screen.findViewById<View>(R.id.compassview)
            // The dial is drawn into an offscreen bitmap of its own size before the direction text
            // is read, so the text checked is the one present after a full draw.
            dial.draw(Canvas(Bitmap.createBitmap(dial.width, dial.height, Bitmap.Config.ARGB_8888)))
            return screen.findViewById<TextView>(R.id.direction).text.toString()
        }
        // Gravity of 9.8 on z alone means lying flat. The heading needs both an accelerometer and
        // a magnetometer reading, and with no fix yet the second line says so.
        sense(accelerometer, 0f, 0f, 9.8f)
        sense(magnetometer, -30f, 0f, -40f)
        assertEquals("90° E\nNo position yet", shown())

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4 }
        locations.simulateLocation(fix)
        StartApp.settle(1)
        // The magnetic reading is sent again after the fix, so a new heading is worked out with
        // the position known.
        sense(magnetometer, -30f, 0f, -40f)
        val lines = shown().split("\n")
        // true north: the heading corrected by Tehran's declination of a few degrees east
        assertTrue(lines[0], Regex("(9[0-9]|1[01][0-9])° E").matches(lines[0]))
        // The exact position text that the activity writes for latitude 35.7 and longitude 51.4.
        assertEquals("Latitude'' 0' 42° 35 Longitude''59' 23° 51", lines[1])
    }

    @Test
    fun aDeviceWithoutACompassIsToldSo() {
        // Nothing is declared or registered in this test: no compass feature, no sensors and no
        // permissions.
        Robolectric.buildActivity(CompassActivity::class.java, Intent(context, CompassActivity::class.java)).setup()
        StartApp.settle(1)
        assertEquals("This device has no compass.", ShadowToast.getTextOfLatestToast())
    }
}
