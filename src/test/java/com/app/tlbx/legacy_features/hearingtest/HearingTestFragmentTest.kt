/*
 * Exercises the hearing test fragment through its views and through its static tone generator. A
 * listener on ShadowAudioTrack records every buffer written, so a buffer that Play wrote can be
 * compared with tone() called directly. The UI test first sets the music stream to zero to see
 * Play refused, then raises it to its maximum before playing. It then plays one frequency per
 * step, and the summary takes the lowest and highest frequencies heard across all steps.
 */
package com.app.tlbx.legacy_features.hearingtest

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The home page's "Hearing test" shortcut opens the test; with the media volume off Play asks for more volume; each
 * ear plays the tone set on the seek bars (only in its channel) and "I could hear it" keeps the frequency; the next
 * step without a tone heard is refused; after both ears the range heard and its reading show.
 */
@RunWith(RobolectricTestRunner::class)
class HearingTestFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun eachEarHearsItsToneAndTheRangeHeardShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Hearing test")
        StartApp.settle(1)
        assertEquals(R.id.hearingTestFragment, activity.navController.currentDestination!!.id)
        val message = activity.findViewById<TextView>(R.id.message)
        // The bar's progress is the frequency less 20 Hz. For example, progress 8960 shows 8980
        // Hz.
        val frequency = activity.findViewById<SeekBar>(R.id.seekBarFrequency)
        val written = mutableListOf<ByteArray>()
        // Only buffers written after this listener is added are recorded, so the refused Play must
        // leave the list empty.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> written += data }
        fun click(id: Int) = activity.findViewById<View>(id).performClick()

        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        click(R.id.buttonPlay)
        assertEquals("The volume is too low: raise it and press Play again.", message.text.toString())
        assertEquals(0, written.size)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)

        click(R.id.buttonNext)
        assertEquals("You have not heard a tone in this step yet.", message.text.toString())
        // Across the three steps the lowest tone heard is 4000 Hz and the highest 12980 Hz, which
        // become the range's two ends.
        val heard = listOf(8980, 12980, 4000)
        heard.forEachIndexed { step, hz ->
            frequency.progress = hz - 20
            assertEquals("$hz Hz", activity.findViewById<TextView>(R.id.textFrequency).text.toString())
            click(R.id.buttonPlay)
            val tone = written.last()
            // The newest buffer must match, byte for byte, tone() built with the same frequency,
            // 0.5f and the step number.
            assertArrayEquals(HearingTestFragment.tone(hz, 0.5f, step), tone)
            click(R.id.buttonAnswer2)
            click(R.id.buttonNext)
        }
        assertEquals("Your hearing range", message.text.toString())
        assertEquals("4000 Hz", activity.findViewById<TextView>(R.id.result_start_txt).text.toString())
        assertEquals("12980 Hz", activity.findViewById<TextView>(R.id.result_end_txt).text.toString())
        assertEquals("You hear up to 12000 Hz: the hearing of people under 50.",
            activity.findViewById<TextView>(R.id.result_text).text.toString())
    }

    @Test
    fun theToneIsASineInTheTestedEarsChannelsOnly() {
        val left = HearingTestFragment.tone(1000, 1f, HearingTestFragment.EAR_LEFT)
        val both = HearingTestFragment.tone(1000, 1f, HearingTestFragment.EAR_BOTH)
        // Frames are 4 bytes, each holding two 16-bit little-endian channels. The high byte keeps
        // its sign, while the low byte is masked to 0..255 so that it does not spread its sign.
        fun sample(pcm: ByteArray, frame: Int, channel: Int) =
            ((pcm[4 * frame + 2 * channel + 1].toInt() shl 8) or (pcm[4 * frame + 2 * channel].toInt() and 0xff)).toShort()
        // a quarter period of 1000 Hz at 44100 Hz is 11.025 frames: frame 11 is near the crest
        assertEquals(Short.MAX_VALUE.toDouble(), sample(left, 11, 0).toDouble(), 10.0)
        // The left-ear tone leaves the second channel silent.
        assertEquals(0, sample(left, 11, 1).toInt())
        assertEquals(sample(both, 11, 0), sample(both, 11, 1))
        // The sine starts at zero on the first frame.
        assertEquals(0, sample(both, 0, 0).toInt())
        // One second of sound: 44100 frames of 4 bytes each.
        assertEquals(44100 * 4, both.size)
    }
}
