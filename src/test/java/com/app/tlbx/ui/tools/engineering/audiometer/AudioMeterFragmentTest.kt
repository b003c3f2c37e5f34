package com.app.tlbx.ui.tools.engineering.audiometer

import android.Manifest
import android.media.MediaRecorder
import android.widget.Button
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.IOException

/**
 * The home page's "Sound meter" shortcut opens the meter. Without the microphone permission the start button asks for
 * it and records nothing; with it, the recorder's peak amplitude shows in decibels (20 log10 of 1000 = 60) on the
 * gauge and the chart until the button stops it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AudioMeterFragmentTest.Microphone::class])
class AudioMeterFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
        var busy = false
        var released = false
    }

    /** The microphone's loudness, as the recorder reports its peak amplitude; a busy one fails to prepare. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        protected fun getMaxAmplitude(): Int = 1000

        @Implementation
        override fun prepare() { if (busy) throw IOException("busy") else super.prepare() }

        // as on a device, start after a failed prepare throws
        @Implementation
        override fun start() { if (busy) throw IllegalStateException() else super.start() }

        @Implementation
        override fun release() { released = true; super.release() }
    }

    @Test
    fun theHomeShortcutOpensTheMeterWhichShowsTheMicrophonesLoudness() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Sound meter")
        StartApp.settle(1)
        assertEquals(R.id.audioMeterFragment, activity.navController.currentDestination!!.id)
        val button = activity.findViewById<Button>(R.id.start_button)

        button.performClick()
        StartApp.settle(1)
        assertEquals(activity.getString(R.string.general_start), button.text.toString())

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        button.performClick()
        StartApp.settle(2)
        assertEquals(activity.getString(R.string.general_stop), button.text.toString())
        assertEquals("60", activity.findViewById<TextView>(R.id.audio_pointer).text.toString())
        val points = activity.findViewById<LineChart>(R.id.audio_chart).data!!.getDataSetByIndex(0)!!.entryCount
        assert(points >= 1)

        button.performClick()
        StartApp.settle(1)
        assertEquals(activity.getString(R.string.general_start), button.text.toString())
    }

    @Test
    fun aMicrophoneThatFailsToPrepareIsReleasedWithoutACrash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Sound meter")
        StartApp.settle(1)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        released = false
        busy = true
        try {
            activity.findViewById<Button>(R.id.start_button).performClick()
            StartApp.settle(1)
            assertTrue(released)
        } finally {
            busy = false
        }
    }
}
