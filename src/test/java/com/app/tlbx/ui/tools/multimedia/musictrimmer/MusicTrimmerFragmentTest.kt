package com.app.tlbx.ui.tools.multimedia.musictrimmer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The home page's "Music trimmer" shortcut opens the trimmer; a file that is no audio is refused with a message,
 * a 2-second WAV (8 kHz, mono, 16 bits) loads with its length, start and end are typed and stepped, and the part
 * from 0.5 s to 1.5 s is saved as a WAV of one second and played, stopping at its end.
 */
@RunWith(RobolectricTestRunner::class)
class MusicTrimmerFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun wav(file: File, seconds: Int) {
        val data = ByteBuffer.allocate(8000 * 2 * seconds).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 8000 * seconds) data.putShort((Math.sin(i / 10.0) * 8000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data.capacity())
        file.writeBytes(header.array() + data.array())
    }

    private fun pick(activity: MainActivity, file: File) {
        activity.findViewById<TextView>(R.id.openAudio).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartApp.settle(1)
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theShortcutLoadsAWavAndSavesThePartChosen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Music trimmer")
        StartApp.settle(1)
        assertEquals(R.id.musicTrimmerFragment, activity.navController.currentDestination!!.id)
        assertFalse(activity.findViewById<TextView>(R.id.saveAudio).isEnabled)

        // a text file is no audio: refused, nothing loaded
        val notes = File(activity.cacheDir, "notes.txt").apply { writeText("no sound here") }
        pick(activity, notes)
        assertEquals("This file can't be read as audio", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.findViewById<TextView>(R.id.saveAudio).isEnabled)

        val tone = File(activity.cacheDir, "tone.wav").apply { wav(this, 2) }
        pick(activity, tone)
        assertEquals("2.00", text(activity, R.id.totalTime))
        assertEquals("0.00", text(activity, R.id.startText))
        assertEquals("2.00", text(activity, R.id.endText))
        assertTrue(activity.findViewById<TextView>(R.id.saveAudio).isEnabled)

        activity.findViewById<EditText>(R.id.startText).setText("0.5")
        activity.findViewById<EditText>(R.id.endText).setText("1.5")
        // a step is one pixel: 1/50 s at the first zoom
        activity.findViewById<View>(R.id.incStartText).performClick()
        assertEquals("0.52", text(activity, R.id.startText))
        activity.findViewById<View>(R.id.decStartText).performClick()
        assertEquals("0.50", text(activity, R.id.startText))

        activity.findViewById<TextView>(R.id.saveAudio).performClick()
        StartApp.settle(1)
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "tone-trimmed.wav")
        assertEquals("Saved as tone-trimmed.wav", ShadowToast.getTextOfLatestToast())
        // a 44-byte header and one second of 16-bit mono samples at 8 kHz
        assertEquals(44L + 8000 * 2, saved.length())

        // play plays the part chosen only: it stops at its end, a second after its start
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(tone)), ShadowMediaPlayer.MediaInfo(2000, 0))
        activity.findViewById<View>(R.id.play).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
    }
}
