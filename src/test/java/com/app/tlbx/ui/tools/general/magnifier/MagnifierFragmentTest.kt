package com.app.tlbx.ui.tools.general.magnifier

import android.Manifest
import android.view.View
import android.widget.SeekBar
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.WhiteBalance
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
 * The home page's "Magnifier" shortcut opens the magnifier on the back camera: the zoom bar sets the camera's
 * zoom, the torch button its flash and the white balance button steps its white balance; the shutter without a
 * frozen picture is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theControlsDriveTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        BarcodeScannerFragmentTest.backCamera()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Magnifier")
        StartApp.settle(1)
        assertEquals(R.id.magnifierFragment, activity.navController.currentDestination!!.id)
        val camera = activity.findViewById<CameraView>(R.id.camera_view)

        activity.findViewById<SeekBar>(R.id.zoom_seek_bar).progress = 40
        StartApp.settle(1)
        assertEquals(0.4f, camera.zoom, 0.001f)

        activity.findViewById<View>(R.id.flash_button).performClick()
        StartApp.settle(1)
        assertEquals(Flash.TORCH, camera.flash)

        activity.findViewById<View>(R.id.white_balance_button).performClick()
        StartApp.settle(1)
        assertEquals(WhiteBalance.values()[1], camera.whiteBalance)

        // nothing frozen: the shutter is refused (the view model's error event) and the magnifier stays
        activity.findViewById<View>(R.id.take_photo_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.magnifierFragment, activity.navController.currentDestination!!.id)
    }
}
