/*
 * Opens the mirror tool from the home shortcut, with camera permission granted and a front-facing
 * camera registered through BarcodeScannerFragmentTest.backCamera. Two zoom-in clicks must move
 * the seek bar to 10 and the camera zoom to 0.1. Three zoom-out clicks must then end at 0 rather
 * than below it.
 */
package com.app.tlbx.ui.tools.general.mirror

import android.Manifest
import android.hardware.Camera
import android.widget.SeekBar
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.otaliastudios.cameraview.CameraView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.app.tlbx.ui.tools.general.barcodescanner.BarcodeScannerFragmentTest

/**
 * The home page's "Mirror" shortcut opens the front camera's preview; the zoom buttons step the zoom by 5 of 100
 * (seek bar and camera zoom follow), and zooming out below nothing stays at 0.
 */
@RunWith(RobolectricTestRunner::class)
class MirrorFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheMirrorWhoseButtonsStepTheZoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The helper is given the front-facing constant, so the camera registered for this test
        // faces front.
        BarcodeScannerFragmentTest.backCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Mirror")
        StartApp.settle(1)
        assertEquals(R.id.mirrorFragment, activity.navController.currentDestination!!.id)

        val zoomIn = activity.findViewById<android.view.View>(R.id.zoom_in_button)
        // Each click is followed by a settle, so the seek bar and the camera update before the
        // next click.
        zoomIn.performClick(); StartApp.settle(1)
        zoomIn.performClick(); StartApp.settle(1)
        // Two steps of 5 give progress 10; the camera zoom is progress over 100, so 10 / 100 = 0.1
        // on the next line.
        assertEquals(10, activity.findViewById<SeekBar>(R.id.zoom_seek_bar).progress)
        assertEquals(0.1f, activity.findViewById<CameraView>(R.id.camera_view).zoom, 0.001f)

        // zooming out past nothing stays at 0
        repeat(3) { activity.findViewById<android.view.View>(R.id.zoom_out_button).performClick(); StartApp.settle(1) }
        // From 10, three steps of 5 would reach -5; the progress must stop at 0 instead.
        assertEquals(0, activity.findViewById<SeekBar>(R.id.zoom_seek_bar).progress)
    }
}
