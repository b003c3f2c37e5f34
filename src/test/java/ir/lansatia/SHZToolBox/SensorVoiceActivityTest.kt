/*
 * Runs the sound level screen in two ways. In the first, the record permission is granted and
 * Robolectric's audio-record source is fed a fixed signal; the level text and the gauge are then
 * checked. In the second, the permission is denied, the screen's own permission request is
 * answered as denied, and the dialog it shows is checked.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import ir.lansatia.plug_in.GaugeView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's sound level meter, started as Android starts a declared activity: the microphone's
 * samples give the level in dB on the gauge and as text; without the microphone it tells the user so.
 */
@RunWith(RobolectricTestRunner::class)
class SensorVoiceActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theMicrophonesSamplesGiveTheLevel() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // a sound of amplitude 1000: 10 ln 1000 = 69.08
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Fills exactly the requested span from offset, alternating +1000 and -1000 so
                // that every sample has magnitude 1000, and reports a full read.
                for (i in 0 until size) data[offset + i] = if (i % 2 == 0) 1000 else -1000
                return size
            }
        })
        val screen = Robolectric.buildActivity(SensorVoiceActivity::class.java,
            Intent(context, SensorVoiceActivity::class.java)).setup().get()
        StartApp.settle(3)
        // The exact value is 69.0775, so the text keeps two decimals by cutting, not rounding;
        // rounding would give 69.08.
        assertEquals("69.07(dB)", screen.findViewById<TextView>(R.id.tv_voice_number).text.toString())
        assertEquals(69.0775f, screen.findViewById<GaugeView>(R.id.voice_dialview).targetValue, 0.001f)
        // Resets the shared audio source so it does not feed later recordings.
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun withoutTheMicrophoneItTellsTheUser() {
        shadowOf(context).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(SensorVoiceActivity::class.java,
            Intent(context, SensorVoiceActivity::class.java)).setup().get()
        // Answers the request the activity itself made, reusing its request code and permissions
        // rather than building new ones.
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        StartApp.settle(1)
        assertEquals("The microphone can't be used.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
