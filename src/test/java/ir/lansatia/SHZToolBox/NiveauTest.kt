package ir.lansatia.SHZToolBox

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSensor

/**
 * The older toolbox's bubble level, started as Android starts a declared activity: it shows the accelerometer's
 * tilt in degrees; its action menu's calibrate takes the present tilt as level and keeps it (an axis tilted past
 * the rim keeps its calibration), and reset clears it.
 */
@RunWith(RobolectricTestRunner::class)
class NiveauTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theLevelShowsTheTiltAndItsMenuCalibratesAndResets() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val screen = Robolectric.buildActivity(Niveau::class.java, Intent(context, Niveau::class.java)).setup().get()
        StartApp.settle(1)
        val level = screen.findViewById<View>(R.id.niveauview)
        fun tilt(x: Float, y: Float) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(x, y, 9.8f)).setTimestamp(1L).build())
            StartApp.settle(1)
        }
        fun pick(item: Int) {
            screen.findViewById<View>(R.id.imgcali).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
        }
        val stored = screen.getSharedPreferences("MyPrefsFileNiveau", Context.MODE_PRIVATE)

        // 1 and 0.5 m/s² at 6.164 degrees each, shown to the nearest 0.2 degree
        tilt(1f, 0.5f)
        val texts = mutableListOf<Pair<Float, String>>()
        level.draw(object : Canvas(Bitmap.createBitmap(level.width, level.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += x to text }
        })
        assertEquals(listOf("6.2°", "3.0°"), texts.sortedBy { it.first }.map { it.second })
        pick(0)
        assertEquals(1f, stored.getFloat("XTare", 0f))
        assertEquals(0.5f, stored.getFloat("YTare", 0f))

        // past the rim on x (8 x 6.164 > 45): x keeps its calibration, y takes the present tilt
        tilt(8f, 2f)
        pick(0)
        assertEquals(1f, stored.getFloat("XTare", 0f))
        assertEquals(2f, stored.getFloat("YTare", 0f))

        pick(1)
        assertEquals(0f, stored.getFloat("XTare", -1f))
        assertEquals(0f, stored.getFloat("YTare", -1f))
    }
}
