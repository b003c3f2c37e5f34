package com.app.tlbx.ui.tools.engineering.measurement

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.ar.core.Pose
import com.google.ar.sceneform.ux.ArFragment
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
 * The home page's "AR measurement" shortcut opens the measurement. A device below OpenGL ES 3.0 is told so
 * and sent back; on one with 3.0 (after the one-time guide; the AR view a stand-in whose camera the test places) a tap with the camera at the
 * origin and one with it 30 cm to the right put the two points one metre ahead of the camera, and the label between
 * them reads 30.00 cm; a third tap starts a new measurement, and clear removes the points.
 */
@RunWith(RobolectricTestRunner::class)
class MeasurementFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun openGl(activity: MainActivity, version: Int) = shadowOf(activity.getSystemService(ActivityManager::class.java))
        .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = version })

    @Test
    fun theHomeShortcutOpensTheMeasurementWhichMeasuresBetweenTwoTaps() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        openGl(activity, 0x20000)
        StartApp.openShortcut(activity, "AR measurement")
        StartApp.settle(1)
        assertNotEquals(R.id.measurementFragment, activity.navController.currentDestination!!.id)
        val message = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        assertTrue(StartApp.texts(message.dialog!!.window!!.decorView).contains(activity.getString(R.string.area_meter_not_support_on_this_device)))
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }

        openGl(activity, 0x30000)
        StartApp.openShortcut(activity, "AR measurement")
        StartApp.settle(1)
        // the first visit shows the guide once; the user closes it
        assertEquals(R.id.oneTimeMessageBottomSheetDialog, activity.navController.currentDestination!!.id)
        activity.navController.navigateUp()
        StartApp.settle(1)
        assertEquals(R.id.measurementFragment, activity.navController.currentDestination!!.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        val ar = screen.childFragmentManager.findFragmentById(R.id.sceneform_fragment) as ArFragment
        val tapAt = { x: Float ->
            ar.arSceneView.arFrame!!.camera.pose = Pose.makeTranslation(x, 0f, 0f)
            ar.arSceneView.performClick()
            StartApp.settle(1)
        }
        tapAt(0f)
        tapAt(0.3f)
        assertTrue(StartApp.texts(ar.arSceneView).toString(), StartApp.texts(ar.arSceneView).contains("30.00 cm"))

        tapAt(1f)
        assertEquals(emptyList<String>(), StartApp.texts(ar.arSceneView))
        // clear takes the point markers (the anchor nodes' children) out of the scene
        assertTrue(ar.arSceneView.scene.children.any { it.children.isNotEmpty() })
        screen.requireView().findViewById<View>(R.id.clearButton).performClick()
        assertTrue(ar.arSceneView.scene.children.none { it.children.isNotEmpty() })
    }
}
