package ir.lansatia.SHZToolBox

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older toolbox's volume settings, started as Android starts a declared activity: each stream's volume
 * shows against its maximum, a bar let go sets its stream, vibrate mode takes the ringer's bar away, and
 * silent without Do Not Disturb access opens that access's settings.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSettingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theVolumesShowABarSetsItsStreamAndVibrateTakesTheRingerAway() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val audio = context.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val screen = Robolectric.buildActivity(VoiceSettingActivity::class.java,
            Intent(context, VoiceSettingActivity::class.java)).setup().get()
        StartApp.settle(1)
        assertEquals("5/$max", screen.findViewById<TextView>(R.id.media_txt).text.toString())

        val media = screen.findViewById<SeekBar>(R.id.media_bar)
        media.progress = 2
        shadowOf(media).onSeekBarChangeListener.onStopTrackingTouch(media)
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals("2/$max", screen.findViewById<TextView>(R.id.media_txt).text.toString())

        screen.findViewById<View>(R.id.image_vabar_voice).performClick()
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertFalse(screen.findViewById<SeekBar>(R.id.ringer_bar).isEnabled)

        // silent needs Do Not Disturb access, which the app lacks: the mode stays and its settings open
        screen.findViewById<View>(R.id.image_slent_voice).performClick()
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun aVolumeKeyShowsTheVolumeTheSystemSet() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val audio = context.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val screen = Robolectric.buildActivity(VoiceSettingActivity::class.java,
            Intent(context, VoiceSettingActivity::class.java)).setup().get()
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // the system raises the volume after the screen has seen the press
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0)
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("6/$max", screen.findViewById<TextView>(R.id.media_txt).text.toString())
        assertEquals(6, screen.findViewById<SeekBar>(R.id.media_bar).progress)
    }
}
