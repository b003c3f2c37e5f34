package com.app.tlbx.legacy_features.paintingcanvas

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The home page's "Painting canvas" shortcut opens the canvas: a stroke is drawn in the chosen symmetry's copies (twelve
 * turns at first, or mirrored left and right from the symmetry list), in the pen picker's colour, on the background
 * picker's colour; undo takes the last stroke back, clear empties the canvas; save asks first, and only once something
 * has been drawn; share offers the saved picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintingCanvasFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun stroke(view: View, x: Float, y0: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (y0 + y1) / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y1, 0))
        StartApp.settle(1)
    }

    private fun screen(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }

    @Test
    fun drawUndoMirrorClearAndSave() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Painting canvas")
        StartApp.settle(1)
        assertEquals(R.id.paintingCanvasFragment, activity.navController.currentDestination!!.id)
        val fragment = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PaintingCanvasFragment
        val canvas = activity.findViewById<View>(R.id.canvasDrawView)
        val cx = canvas.width / 2
        val cy = canvas.height / 2
        val r = canvas.height / 4

        // nothing drawn yet: save asks nothing
        activity.findViewById<View>(R.id.saveButton).performClick()
        StartApp.settle(1)
        assertFalse(fragment.saveDialog.isShowing)

        // a black stroke above the centre, in twelve turns: also below it, not in between
        stroke(canvas, cx.toFloat(), (cy - r).toFloat(), (cy - r + 20).toFloat())
        var shown = screen(canvas)
        assertEquals(Color.BLACK, shown.getPixel(cx, cy - r + 10))
        assertEquals(Color.BLACK, shown.getPixel(cx, cy + r - 10))
        assertEquals(Color.WHITE, shown.getPixel(cx, cy - r / 2))

        // the pen picker's red, then undo takes only the red stroke back
        activity.findViewById<View>(R.id.choosePenButton).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(1).performClick()
        stroke(canvas, cx.toFloat(), (cy - r / 2).toFloat(), (cy - r / 2 + 20).toFloat())
        assertEquals(Color.RED, screen(canvas).getPixel(cx, cy - r / 2 + 10))
        activity.findViewById<View>(R.id.undoButton).performClick()
        shown = screen(canvas)
        assertEquals(Color.WHITE, shown.getPixel(cx, cy - r / 2 + 10))
        assertEquals(Color.BLACK, shown.getPixel(cx, cy - r + 10))

        // mirrored left and right: the copy stands across the middle line at the same height, not turned
        activity.findViewById<View>(R.id.modeButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mirror19).performClick()
        stroke(canvas, (cx - r / 2).toFloat(), (cy - 40).toFloat(), (cy - 20).toFloat())
        shown = screen(canvas)
        assertEquals(Color.RED, shown.getPixel(cx + r / 2, cy - 30))
        assertEquals(Color.WHITE, shown.getPixel(cx + r / 2, cy + 30))

        // the background picker's colour fills the canvas under the strokes; clear leaves only that colour
        activity.findViewById<View>(R.id.chooseBgButton).performClick()
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        fun find(v: View): ColorPickerView? = v as? ColorPickerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val wheel = find(picker.window!!.decorView)!!
        StartApp.settle(1)
        val t = SystemClock.uptimeMillis()
        val (px, py) = wheel.width * 0.3f to wheel.height * 0.4f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0))
        StartApp.settle(1)
        val background = wheel.colorEnvelope.color
        assertTrue(background != Color.WHITE)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        shown = screen(canvas)
        assertEquals(background, shown.getPixel(cx, cy - r / 2))
        assertEquals(Color.BLACK, shown.getPixel(cx, cy - r + 10))
        activity.findViewById<View>(R.id.clearButton).performClick()
        shown = screen(canvas)
        assertEquals(background, shown.getPixel(cx, cy - r + 10))
        assertEquals(background, shown.getPixel(cx + r / 2, cy - 30))

        // drawn since: save asks, and once saved there is nothing new to save
        activity.findViewById<View>(R.id.saveButton).performClick()
        StartApp.settle(1)
        assertTrue(fragment.saveDialog.isShowing)
        fragment.saveDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(3) // the save steps on the screen's 100 ms timer
        assertEquals(0, fragment.isChange)
        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        assertEquals(1, pictures.list()!!.count { it.endsWith(".png") })
        activity.findViewById<View>(R.id.saveButton).performClick()
        StartApp.settle(1)
        assertFalse(fragment.saveDialog.isShowing)

        // share: the picture, saved, is offered to another app through the chooser
        activity.findViewById<View>(R.id.shareButton).performClick()
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://com.app.tlbx/"))
    }
}
