/*
 * Runs the protractor as its own activity, built by hand from the intent the home shortcut
 * started. Angle readings come from the text the view draws rather than from pixels, and gestures
 * are sent as raw motion events. Mode changes are reached by a corner tap that reveals the mode
 * picker, and tilt comes from a shadow accelerometer registered before the shortcut opens.
 */
package com.app.tlbx.legacy_features.protractor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.view.ProtractorView
import com.app.tlbx.ui.main.main.MainActivity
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
import kotlin.math.cos
import kotlin.math.sin

/**
 * The home page's "Protractor" shortcut opens the protractor: an arm dragged to another direction gives the angle
 * between the two arms; the mode picker's tilt mode shows the accelerometer's tilt from upright; the camera modes
 * without the camera permission stay plain and say why.
 */
@RunWith(RobolectricTestRunner::class)
class ProtractorActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Draws the view onto a canvas whose drawText only records the string, then keeps the strings
     * ending in °, which are the angle labels.
     */
    private fun angles(view: View): List<String> {
        val texts = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
        return texts.filter { it.endsWith("°") }
    }

    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, action, x, y, 0))
        }
        StartApp.settle(1)
    }

    @Test
    fun theArmsAndTheTiltGiveTheirAngles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sensors = shadowOf(main.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        StartApp.settle(3)
        StartApp.openShortcut(main, "Protractor")
        StartApp.settle(1)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProtractorActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ProtractorActivity::class.java, intent).setup().get()
        StartApp.settle(1)
        // Looked up again on each call, so the check after the camera mode sees whatever now fills
        // the content.
        fun protractor() = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val view = protractor() as ProtractorView
        val cx = view.width / 2f
        val cy = view.height * 3 / 4f
        // A point 100 px from (cx, cy) at the given angle; y is subtracted because screen y grows
        // downward, so at(90.0) is (cx, cy - 100).
        fun at(degrees: Double) = (cx + 100 * cos(Math.toRadians(degrees))).toFloat() to (cy - 100 * sin(Math.toRadians(degrees))).toFloat()

        assertEquals(listOf("60.0°"), angles(view))
        // Press on the 60° point, then move and lift at the 150° point; the shown angle must
        // follow from 60.0° to 150.0°.
        touch(view, at(60.0), at(150.0), at(150.0))
        assertEquals(listOf("150.0°"), angles(view))

        fun pick(mode: Int) {
            // One DOWN 5 px inside the bottom-right corner; the picker's button row must then be
            // visible before the mode is clicked.
            touch(view, view.width - 5f to view.height - 5f)
            assertEquals(View.VISIBLE, (activity.findViewById<View>(mode).parent as View).visibility)
            activity.findViewById<View>(mode).performClick()
            StartApp.settle(1)
        }
        pick(R.id.modeTwo)
        // No camera permission is granted in this test, so the camera mode shows the toast and
        // keeps the same view and reading.
        assertEquals(activity.getString(R.string.alow_open_camera), ShadowToast.getTextOfLatestToast())
        assertTrue(protractor() is ProtractorView)
        assertEquals(listOf("150.0°"), angles(view))

        pick(R.id.modeThree)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(4.9f, 8.487049f, 0f)).setTimestamp(1L).build())
        StartApp.settle(1)
        assertEquals(listOf("30.0°"), angles(view))
        assertTrue((activity.findViewById<ViewGroup>(android.R.id.content)).let { c -> (0 until c.childCount).none { c.getChildAt(it) is SurfaceView } })
    }
}
