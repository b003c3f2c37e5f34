package com.app.tlbx.legacy_features.fortunewheel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import com.app.tlbx.R
import com.app.tlbx.StartApp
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
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Fortune wheel" shortcut opens the wheel with six slices; slices are added and removed (never fewer
 * than two); Spin turns the wheel until it slows to a stop, with the controls off meanwhile, and marks the slice it
 * stopped on.
 */
@RunWith(RobolectricTestRunner::class)
class FortuneWheelFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** One drawing of the wheel: its turn, the slices drawn filled, and the start angles of the marked ones. */
    private class Drawing(view: View) {
        var turn = 0f
        val slices = mutableListOf<Float>()
        val marked = mutableListOf<Float>()

        init {
            view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
                override fun rotate(degrees: Float) { if (slices.isEmpty()) turn = degrees; super.rotate(degrees) }
                override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) {
                    if (paint.style == Paint.Style.STROKE) marked += start else slices += start
                }
            })
        }
    }

    @Test
    fun slicesAreAddedAndRemovedAndTheSpinStopsOnOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Fortune wheel")
        StartApp.settle(1)
        assertEquals(R.id.fortuneWheelFragment, activity.navController.currentDestination!!.id)
        val wheel = activity.findViewById<View>(R.id.roulette_act_roulette)
        fun tap(id: Int, times: Int = 1) = repeat(times) { activity.findViewById<View>(id).performClick(); StartApp.settle(0) }

        assertEquals(6, Drawing(wheel).slices.size)
        tap(R.id.roulette_act_btn_add, 2)
        assertEquals(8, Drawing(wheel).slices.size)
        tap(R.id.roulette_act_btn_del, 7)
        assertEquals(2, Drawing(wheel).slices.size)
        tap(R.id.roulette_act_btn_add, 3)

        val start = activity.findViewById<View>(R.id.roulette_act_btn_start)
        tap(R.id.roulette_act_btn_start)
        assertTrue(!start.isEnabled && !activity.findViewById<View>(R.id.roulette_act_btn_add).isEnabled)
        repeat(600) {
            if (start.isEnabled) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("the wheel stops", start.isEnabled)
        val drawing = Drawing(wheel)
        assertNotEquals(0f, drawing.turn)
        assertEquals(5, drawing.slices.size)
        // the marked slice is one of the five (72 degrees each)
        assertEquals(1, drawing.marked.size)
        assertTrue(drawing.marked[0] in listOf(0f, 72f, 144f, 216f, 288f))
    }
}
