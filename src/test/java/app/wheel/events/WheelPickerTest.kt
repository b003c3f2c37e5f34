/*
 * Drives the app from its start to the ruler's calibration screen and checks the inch wheel by
 * what it draws. Each screen is built from the intent the previous one started: MainActivity, then
 * the Ruler shortcut's activity, then CalibrationActivity. A canvas that records every text call
 * yields the labels top to bottom. A slow upward drag then turns the wheel, and the test checks
 * both the new current item and the labels drawn around it.
 */
package app.wheel.events

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.ruler.CalibrationActivity
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wheel picker as the ruler's calibration shows it: the current inch in the middle with three neighbours above
 * and below (the cyclic wheel wraps from 19 to 0); turned by a drag, it shows the items around the new one, their
 * views reused as they leave and enter.
 */
@RunWith(RobolectricTestRunner::class)
class WheelPickerTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** The texts the wheel draws, top to bottom. */
    private fun labels(view: View): List<String> {
        val texts = mutableListOf<String>()
        // Every drawText and drawTextRun overload is overridden, so a label is caught whichever
        // one the wheel uses. Nothing reaches the bitmap.
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                texts += text.subSequence(start, end).toString()
            }
            override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
                texts += String(text, index, count)
            }
            override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int,
                                     x: Float, y: Float, isRtl: Boolean, paint: Paint) {
                texts += text.subSequence(start, end).toString()
            }
            override fun drawTextRun(text: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int,
                                     x: Float, y: Float, isRtl: Boolean, paint: Paint) {
                texts += String(text, index, count)
            }
        })
        // Blank texts are dropped so that only visible labels are compared.
        return texts.filter { it.isNotBlank() }
    }

    @Test
    fun theInchWheelShowsTheItemsAroundTheCurrentOneAndTurns() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(main, "Ruler")
        StartApp.settle(1)
        // The ruler is started from the intent the main activity launched, and the calibration
        // screen from the one the ruler started for a result.
        val ruler = Robolectric.buildActivity(com.app.tlbx.legacy_features.ruler.RulerActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        val calibration = Robolectric.buildActivity(CalibrationActivity::class.java,
            shadowOf(ruler).nextStartedActivityForResult.intent).setup().get()
        StartApp.settle(1)
        val inch = calibration.findViewById<WheelView>(R.id.inch)
        // These are the labels from three above to three below the current item. Adding 20 before
        // the modulo keeps the index non-negative: a current item of 1 gives 18, 19, 0, 1, 2, 3,
        // 4.
        val around = { (-3..3).map { ((inch.currentItem + it + 20) % 20).toString() } }
        val before = inch.currentItem
        assertEquals(around(), labels(inch))

        val t = SystemClock.uptimeMillis()
        // One item is taken as a fifth of the view's height, so the drag below moves the finger up
        // by six item heights.
        val item = inch.height / 5f
        inch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, inch.height / 2f, 0))
        // The move and the release come 5 and 10 seconds after the press, so the gesture is slow
        // and the wheel stops on the dragged item instead of flinging further.
        inch.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10f, inch.height / 2f - 6 * item, 0))
        inch.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10f, inch.height / 2f - 6 * item, 0))
        StartApp.settle(1)
        // Dragging up advances by six, wrapping past 19: for example, 17 becomes 3.
        assertEquals((before + 6) % 20, inch.currentItem)
        // around() reads the new current item, so this checks that the reused views now show its
        // neighbours.
        assertEquals(around(), labels(inch))
    }
}
