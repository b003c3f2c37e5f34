package com.app.tlbx.ui.tools.multimedia.volumesetting

import android.media.AudioManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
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

/**
 * The home page's "Volume" shortcut opens the volume settings, which show each stream's level from AudioManager
 * (its shadow); a drag on the music bar sets the music stream, "Vibrate" sets the ringer mode and locks the ringer
 * bar, and "Silent" without Do Not Disturb access sends the user to that setting and leaves the mode alone.
 */
@RunWith(RobolectricTestRunner::class)
class VolumeSettingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun pickMode(activity: MainActivity, mode: String) {
        activity.findViewById<View>(R.id.sound_mode_edit_text).performClick()
        StartApp.settle(1)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().single()
        val rows = picker.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { mode in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
    }

    @Test
    fun theShortcutShowsTheLevelsAndSetsStreamsAndModes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        // the device's levels (Robolectric keeps them per context: the activity's, which the screen reads)
        val audio = activity.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        StartApp.openShortcut(activity, "Volume")
        StartApp.settle(1)
        assertEquals(R.id.volumeSettingFragment, activity.navController.currentDestination!!.id)
        val music = activity.findViewById<SeekBar>(R.id.music_seekBar)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), music.max)
        assertEquals(7, music.progress)
        assertEquals(4, activity.findViewById<SeekBar>(R.id.alarm_seekBar).progress)
        assertEquals("Sound on", activity.findViewById<EditText>(R.id.sound_mode_edit_text).text.toString())

        // the user drags the music bar to 3
        music.progress = 3
        shadowOf(music).onSeekBarChangeListener.onStopTrackingTouch(music)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        pickMode(activity, "Vibrate")
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertEquals("Vibrate", activity.findViewById<EditText>(R.id.sound_mode_edit_text).text.toString())
        assertFalse(activity.findViewById<SeekBar>(R.id.ring_tone_seekBar).isEnabled)
        assertTrue(activity.findViewById<SeekBar>(R.id.music_seekBar).isEnabled)

        // silent needs Do Not Disturb access, which the app has not been given: its setting opens instead
        pickMode(activity, "Silent")
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
    }
}
