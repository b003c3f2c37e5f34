/*
 * Follows the ruler from the home shortcut through its calibration and into measuring, building
 * each activity by hand from the intent the previous one started. Calibration is asked for with a
 * result, so after its OK finishes it, the test hands RESULT_OK back to the ruler. Expected pixels
 * per inch and millimetre labels are computed from the display size and the dialled diagonal.
 */
package com.app.tlbx.legacy_features.ruler

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView
import com.app.tlbx.legacy_features.view.RulerView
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
import java.text.NumberFormat
import kotlin.math.sqrt

/**
 * The home page's "Ruler" shortcut opens the ruler, which first asks for its calibration: the screen's diagonal is
 * dialled on two wheels (inches and hundredths) and kept as pixels per inch. The ruler then measures: a line dragged
 * to a place shows its distance from the edge in millimetres; a drag that grabs no line moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RulerActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun drag(view: View, x: Float, y: Float, toX: Float, toY: Float) {
        // A single MOVE goes straight to the target 5000 ms after the press, with the lift at
        // 10000 ms, so the gesture is slow and ends where it moved.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, toX, toY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, toX, toY, 0))
        StartApp.settle(1)
    }

    /** Turns a wheel by a number of items (forward is upward). */
    private fun turn(wheel: WheelView, items: Int) {
        // One item is taken as a fifth of the wheel's height; the drag starts at the middle and
        // goes up by items × item, so a negative count drags down.
        val item = wheel.height / 5f
        drag(wheel, 10f, wheel.height / 2f, 10f, wheel.height / 2f - items * item)
    }

    private fun labels(view: View): List<String> {
        val texts = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
        return texts.filter { it.endsWith("mm") }
    }

    @Test
    fun theRulerIsCalibratedAndMeasures() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(main, "Ruler")
        StartApp.settle(1)
        val rulerIntent = shadowOf(main).nextStartedActivity
        assertEquals(RulerActivity::class.java.name, rulerIntent.component!!.className)
        val ruler = Robolectric.buildActivity(RulerActivity::class.java, rulerIntent).setup().get()

        val asked = shadowOf(ruler).nextStartedActivityForResult
        assertEquals(CalibrationActivity::class.java.name, asked.intent.component!!.className)
        val calibration = Robolectric.buildActivity(CalibrationActivity::class.java, asked.intent).setup().get()
        StartApp.settle(1)
        val inch = calibration.findViewById<WheelView>(R.id.inch)
        val hundredths = calibration.findViewById<WheelView>(R.id.small_inch)
        // The expected reading is fixed before turning: the inch wheel goes one item forward and
        // the hundredths five back, wrapping below zero, e.g. item 3 gives (3 + 95) % 100 = 98.
        val inches = inch.currentItem + 1
        val fraction = (hundredths.currentItem + 100 - 5) % 100
        turn(inch, 1)
        turn(hundredths, -5)
        val dialled = "%d.%02d".format(inches, fraction)
        assertEquals("$dialled\ninch", calibration.findViewById<TextView>(R.id.text_screen_size).text.toString())
        calibration.findViewById<View>(R.id.iv_calibration_ok_btn).performClick()
        assertTrue(calibration.isFinishing)
        val display = ruler.windowManager.defaultDisplay
        // Pixels per inch is the diagonal in pixels over the dialled inches; a 480 × 800 display
        // dialled at 5.00 gives about 932.95 / 5 ≈ 186.6.
        val ppi = (sqrt(display.width.toDouble() * display.width + display.height.toDouble() * display.height)
                / dialled.toFloat()).toFloat()
        assertEquals(ppi, PreferenceManager.getDefaultSharedPreferences(ruler).getFloat(RulerActivity.PPI_PREF, 0f), 0.001f)
        // The calibration was built by hand, so its result is handed to the ruler here before the
        // ruler view is read.
        shadowOf(ruler).receiveResult(asked.intent, Activity.RESULT_OK, null)

        val view = ruler.findViewById<LinearLayout>(R.id.ll_main).getChildAt(0) as RulerView
        val format = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }
        // pixels × 10 / (ppi / 2.54) equals pixels / ppi × 25.4 mm, formatted in the default
        // locale with up to two decimals; at 254 ppi, 100 px gives 10mm.
        fun millimetres(pixels: Int) = format.format(pixels * 10 / (ppi / 2.54f)) + "mm"
        val x = display.width / 2 + 40
        // The press is at the horizontal middle, a quarter down, where a line is expected to be
        // grabbed, and moves 40 px right; its label must show x in millimetres, with the label
        // list as the failure message.
        drag(view, display.width / 2f, display.height / 4f, x.toFloat(), display.height / 4f)
        assertTrue(labels(view).toString(), millimetres(x) in labels(view))
        assertTrue(millimetres(display.height / 2) in labels(view))

        val before = labels(view)
        // Starts a quarter across, away from that line, and moves diagonally; the drawn labels
        // must stay exactly as before.
        drag(view, display.width / 4f, display.height / 4f, display.width / 4f + 50, display.height / 4f + 30)
        assertEquals(before, labels(view))
    }
}
