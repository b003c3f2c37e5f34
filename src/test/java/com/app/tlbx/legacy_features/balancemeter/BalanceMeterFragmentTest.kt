package com.app.tlbx.legacy_features.balancemeter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.PopupMenu
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.widget.BalanceMeterView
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSensor

/**
 * The home page's "Bubble level" shortcut opens the level, which shows the accelerometer's tilt on both axes in
 * degrees; calibrating takes the present tilt as level (an axis tilted past the rim is left as it was) and is kept;
 * the lock freezes the reading.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceMeterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** The degrees the level draws (x first, then y), read off one drawing of the view. */
    private fun degrees(view: View): List<String> {
        val texts = mutableListOf<Pair<Float, String>>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += x to text }
        })
        return texts.sortedBy { it.first }.map { it.second }
    }

    @Test
    fun theLevelShowsTheTiltAndCalibratesAndLocks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Bubble level")
        StartApp.settle(1)
        assertEquals(R.id.balanceMeterFragment, activity.navController.currentDestination!!.id)
        val level = activity.findViewById<BalanceMeterView>(R.id.niveauview)
        fun tilt(x: Float, y: Float) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(x, y, 9.8f)).setTimestamp(1L).build())
            StartApp.settle(1)
        }
        fun calibrate() {
            activity.findViewById<View>(R.id.imgcali).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        }

        // 1 and 0.5 m/s² at 6.164 degrees each, shown to the nearest 0.2 degree
        tilt(1f, 0.5f)
        assertEquals(listOf("6.2°", "3.0°"), degrees(level))
        activity.findViewById<View>(R.id.imgLock).performClick()
        tilt(3f, 2f)
        assertEquals(listOf("6.2°", "3.0°"), degrees(level))
        activity.findViewById<View>(R.id.imgLock).performClick()

        // past the rim on x (8 x 6.164 > 45): x keeps its calibration, y takes the present tilt; both are kept
        val stored = activity.getSharedPreferences(BalanceMeterFragment.PREFS_NAME, Context.MODE_PRIVATE)
        tilt(8f, 0.5f)
        calibrate()
        assertEquals(listOf(0f, 0.5f), listOf(stored.getFloat("XTare", -1f), stored.getFloat("YTare", -1f)))
        tilt(1f, 1.5f)
        calibrate()
        assertEquals(listOf(1f, 1.5f), listOf(stored.getFloat("XTare", -1f), stored.getFloat("YTare", -1f)))
        // the reading glides to level (each drawing moves it a sixth of the way, to within 0.1 m/s²)
        repeat(100) { degrees(level) }
        degrees(level).forEach { assert(Math.abs(it.trimEnd('°').toFloat()) <= 0.6f) { it } }
    }
}
