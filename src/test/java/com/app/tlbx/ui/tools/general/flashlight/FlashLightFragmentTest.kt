package com.app.tlbx.ui.tools.general.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.provider.Settings
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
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
 * The home page's "Flashlight" shortcut opens the flashlight, which lights the camera's torch (camera2's shadow)
 * when it shows and puts it out when the flash switch is turned off; on a device without a flash unit the
 * flash switch stays disabled.
 */
@RunWith(RobolectricTestRunner::class)
class FlashLightFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutLightsTheTorchAndTheFlashSwitchPutsItOut() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = shadowOf(context.getSystemService(CameraManager::class.java))
        cameras.addCamera("0", characteristics)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // the device's screen brightness, which the screen light gives back when it goes off
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Flashlight")
        StartApp.settle(1)
        assertEquals(R.id.flashLightFragment, activity.navController.currentDestination!!.id)
        assertTrue(cameras.getTorchMode("0"))

        activity.findViewById<SwitchCompat>(R.id.flash_switch_compat).performClick()
        StartApp.settle(1)
        assertFalse(cameras.getTorchMode("0"))

        // without a flash unit the switch is disabled and the torch is left alone
        activity.navController.navigateUp()
        StartApp.settle(1)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        StartApp.openShortcut(activity, "Flashlight")
        StartApp.settle(1)
        assertFalse(activity.findViewById<SwitchCompat>(R.id.flash_switch_compat).isEnabled)
        assertFalse(cameras.getTorchMode("0"))
    }
}
