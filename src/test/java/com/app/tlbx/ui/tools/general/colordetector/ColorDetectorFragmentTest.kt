package com.app.tlbx.ui.tools.general.colordetector

import android.Manifest
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.SurfaceView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.barcodescanner.BarcodeScannerFragmentTest
import com.otaliastudios.cameraview.CameraView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Color detector" shortcut opens the detector on the back camera (Robolectric's camera): a red
 * preview frame shows its name and code, "Save" keeps it (nothing before the first frame) and the saved colours
 * list it from Room.
 */
@RunWith(RobolectricTestRunner::class)
class ColorDetectorFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }

        /** A preview frame (NV21) of one colour, given as luminance and the two chroma values. */
        fun frame(width: Int, height: Int, y: Int, u: Int, v: Int) = ByteArray(width * height * 3 / 2) { i ->
            (if (i < width * height) y else if ((i - width * height) % 2 == 0) v else u).toByte()
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aRedFrameIsNamedSavedAndListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        BarcodeScannerFragmentTest.backCamera()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Color detector")
        StartApp.settle(2)
        assertEquals(R.id.colorDetectorFragment, activity.navController.currentDestination!!.id)

        // nothing seen yet: "Save" keeps nothing
        compose.onNodeWithText("Save").performClick()
        StartApp.settle(1)

        val cameraView = activity.findViewById<CameraView>(R.id.camera_view)
        val holder = shadowOf(BarcodeScannerFragmentTest.find(cameraView, SurfaceView::class.java)!!).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, PixelFormat.RGBA_8888, 640, 480) }
        StartApp.settle(2)
        val camera = BarcodeScannerFragmentTest.engineCamera(cameraView)
        val size = camera.parameters.previewSize
        // red (255, 0, 0) in YUV: Y 76, U 85, V 255; the detector reads it back as (254, 0, 0)
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, 76, 85, 255))
        StartApp.settle(2)
        compose.onNodeWithText("#FE0000").assertExists()
        compose.onNodeWithText(ColorNameFinder().findNearestColor(Color.rgb(254, 0, 0)).first).assertExists()

        compose.onNodeWithText("Save").performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Saved colors").performClick()
        StartApp.settle(2)
        compose.onNodeWithText("#FE0000").assertExists()
    }
}
