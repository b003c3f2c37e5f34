package com.app.tlbx.ui.tools.health.heartbeatmeasure

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.heartbeat.dialog.HeartBeatPressureResultDialogFragment
import com.app.tlbx.ui.tools.health.heartbeat.utils.HeartRateOmeter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The heart rate log's measure button opens the camera measure; Start opens the camera with its flash; dark frames
 * (no finger) say so; frames of a lit fingertip whose red pulses 75 times a minute show 75 and, after 25 seconds, the
 * result sheet shows "75 bpm". The rule: the beats a minute come from the dips of the frames' red average, only after
 * the average time with a finger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeartBeatMeasureFragmentTest.Lens::class])
class HeartBeatMeasureFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }

        /** A uniform NV21 frame: a lit fingertip (red, its brightness pulsing bpm times a minute) or a dark lens. */
        fun frame(timeMillis: Long, bpm: Int, finger: Boolean = true, size: Int = 176 * 144): ByteArray {
            val y = if (finger) 100 + 10 * sin(2 * PI * timeMillis * bpm / 60000.0) else 30.0
            return ByteArray(size * 3 / 2) { i -> if (i < size) y.roundToInt().toByte() else (if (finger && i % 2 == size % 2) 200 else 128).toByte() }
        }
    }

    /** The camera's preview frames: the callback the measure registered. */
    @Implements(Camera::class)
    class Lens : ShadowCamera() {
        @Implementation
        override fun setPreviewCallback(cb: Camera.PreviewCallback?) {
            super.setPreviewCallback(cb)
            callback = cb
        }

        @Implementation
        override fun setParameters(params: Camera.Parameters) {
            opened = this
            if (refuseTorch) throw RuntimeException("setParameters failed")
            super.setParameters(params)
            size = params.previewSize.width * params.previewSize.height
        }

        companion object {
            var callback: Camera.PreviewCallback? = null
            var size = 0
            var opened: Lens? = null
            var refuseTorch = false
        }
    }

    @Test
    fun aPulsingFingertipGivesItsBeatsAMinute() {
        // Robolectric's running choreographer and animations would move its clock on by themselves: the frames' time is
        // the test's
        ValueAnimator.setDurationScale(0f)
        ShadowChoreographer.setPaused(true)
        try {
            measure()
        } finally {
            ValueAnimator.setDurationScale(1f)
            ShadowChoreographer.setPaused(false)
        }
    }

    private fun measure() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Heart rate")
        StartApp.settle(1)
        activity.findViewById<View>(R.id.heart_beat_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.oneTimeMessageBottomSheetDialog, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack()
        StartApp.settle(1)
        assertEquals(R.id.heartBeatMeasureFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.start_button).performClick()
        StartApp.settle(1)
        val status = activity.findViewById<TextView>(R.id.status_text)
        var time = 0L
        fun feed(millis: Long, bpm: Int, finger: Boolean) {
            repeat((millis / 40).toInt()) {
                // the camera closes when the measure ends
                val camera = Lens.callback ?: return
                camera.onPreviewFrame(frame(time, bpm, finger, Lens.size), null)
                ShadowSystemClock.advanceBy(Duration.ofMillis(40))
                shadowOf(Looper.getMainLooper()).idle()
                time += 40
            }
        }
        feed(200, 75, finger = true)
        feed(200, 75, finger = false)
        assertEquals("No finger on the camera", status.text.toString())

        val fingerCame = System.currentTimeMillis()
        feed(10000, 75, finger = true)
        assertEquals("Cover the back camera and its flash with your fingertip", status.text.toString())
        assertEquals("75", activity.findViewById<TextView>(R.id.bpm_text).text.toString())
        // the measure ends on the first reading 25 seconds (of the device's wall clock) after the finger came
        Thread.sleep(maxOf(0, fingerCame + 25100 - System.currentTimeMillis()))
        feed(400, 75, finger = true)
        StartApp.settle(1)
        assertEquals(R.id.heartBeatPressureResultDialogFragment, activity.navController.currentDestination!!.id)
        val result = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HeartBeatPressureResultDialogFragment>().single()
        assertEquals("75 bpm", result.requireView().findViewById<TextView>(R.id.result_text).text.toString())
    }

    @Test
    fun theBeatsComeFromTheRedDipsAfterTheAverageTime() {
        val fingers = mutableListOf<Boolean>()
        val ometer = HeartRateOmeter().withAverageAfterSeconds(3).setFingerDetectionListener { fingers += it }
        fun reading(t: Long, bpm: Int, finger: Boolean = true) = ometer.onFrame(frame(t, bpm, finger), 176, 144, t).bpm
        assertEquals(0, reading(0, 60, finger = false))
        val readings = (1..150L).map { reading(it * 40, 60) }
        assertEquals(listOf(true), fingers)
        // 60 a minute: nothing before 3 seconds with the finger, then 60
        assertEquals(0, readings[70])
        assertEquals(60, readings.last())
        // a dark frame ends the measure; a finger again starts it over
        assertEquals(0, reading(6040, 60, finger = false))
        assertEquals(listOf(true, false), fingers)
        assertEquals(0, (152..200L).map { reading(it * 40, 90) }.last())
        assertEquals(90, (201..300L).map { reading(it * 40, 90) }.last())
    }

    @Test
    fun aCameraThatRefusesTheTorchIsReleased() {
        Lens.refuseTorch = true
        try {
            val surface = SurfaceView(RuntimeEnvironment.getApplication())
            runCatching { runBlocking { HeartRateOmeter().bpmUpdates(surface).first() } }
            assertTrue(Lens.opened!!.isReleased)
        } finally {
            Lens.refuseTorch = false
        }
    }
}
