/*
 * Tests the flashlight activity under Robolectric. The setup registers camera "0" with a flash,
 * declares the flash feature and grants the camera permission before the activity is built. Once
 * started, the torch on that camera must be lit, the main layout white and the window at full
 * brightness. After the screen button is tapped, the torch must be off, the layout transparent and
 * the brightness 0.1.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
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
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The older toolbox's flashlight, started as Android starts a declared activity: with the camera allowed
 * it lights the torch and a white screen at full brightness; the screen button puts both out.
 */
@RunWith(RobolectricTestRunner::class)
class FlashLightTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theTorchAndScreenLightComeOnAndTheScreenButtonPutsThemOut() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The characteristics report a flash, and camera "0" is added with them, so the torch can
        // be switched on that id.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = shadowOf(context.getSystemService(CameraManager::class.java))
        cameras.addCamera("0", characteristics)
        // The flash feature and the camera permission are both set up before building, so the
        // activity finds a usable flash at creation.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)

        val screen = Robolectric.buildActivity(FlashLight::class.java,
            Intent(context, FlashLight::class.java)).setup().get()
        StartApp.settle(1)
        // getTorchMode reads the torch state last set on camera "0".
        assertTrue(cameras.getTorchMode("0"))
        assertEquals(Color.WHITE, (screen.findViewById<android.view.View>(R.id.FlashLightMainLayout).background as ColorDrawable).color)
        // A screenBrightness of 1f is the window's full brightness.
        assertEquals(1f, screen.window.attributes.screenBrightness)

        screen.findViewById<android.view.View>(R.id.screen_btn).performClick()
        // Settling after the tap lets the torch and window changes be handled before the checks.
        StartApp.settle(1)
        assertFalse(cameras.getTorchMode("0"))
        assertEquals(Color.TRANSPARENT, (screen.findViewById<android.view.View>(R.id.FlashLightMainLayout).background as ColorDrawable).color)
        // The brightness drops to 0.1f instead of being reset to the system default.
        assertEquals(0.1f, screen.window.attributes.screenBrightness)
    }
}
