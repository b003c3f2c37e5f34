/*
 * Tests the camera mirror activity under Robolectric, with the backend started once for the class.
 * The shared open helper grants the camera permission, builds the activity through setup and lets
 * pending work settle before anything is checked. The first test registers a back and a front
 * camera, then checks which camera is opened and the rotation kept in shared preferences after
 * each tap of the rotate button. The second test registers no camera at all and expects the
 * explanatory dialog.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.widget.TextView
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's camera mirror, started as Android starts a declared activity: it shows the front camera
 * (of a back and a front one) and its rotate button turns the picture by a quarter, kept for the next time; a
 * device without a camera is told so.
 */
@RunWith(RobolectricTestRunner::class)
class CameraMirrorTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Grants CAMERA before the activity is built, so the permission is already held when the
     * activity is created, then settles once so its startup work has run.
     */
    private fun open(): CameraMirror {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(CameraMirror::class.java, Intent(context, CameraMirror::class.java))
            .setup().get()
        StartApp.settle(1)
        return screen
    }

    @Test
    fun theMirrorShowsTheFrontCameraAndTurnsItsPicture() {
        // Clears any registered camera info so that exactly the two cameras added below, ids 0 and
        // 1, exist.
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val screen = open()
        // Id 1 was registered as front-facing and id 0 as back-facing, so this proves the front
        // camera was chosen.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        screen.findViewById<android.view.View>(R.id.imageRotat).performClick()
        val kept = screen.getSharedPreferences("com.guanapps.cameramirror_preferences", Context.MODE_PRIVATE)
        // The stored value must be 180 after one tap and 0 after two more, which means
        // quarter-turn steps that wrap at 360 (180, 270, 0).
        assertEquals(180, kept.getInt("ROTATION", 0))
        screen.findViewById<android.view.View>(R.id.imageRotat).performClick()
        screen.findViewById<android.view.View>(R.id.imageRotat).performClick()
        // The default here is -1, so a missing key fails the check instead of passing as 0.
        assertEquals(0, kept.getInt("ROTATION", -1))
    }

    @Test
    fun aDeviceWithoutACameraIsToldSo() {
        ShadowCamera.clearCameraInfo()
        open()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This device has no camera.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
