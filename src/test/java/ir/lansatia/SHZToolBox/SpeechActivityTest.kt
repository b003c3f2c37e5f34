/*
 * Runs the text to speech screen against Robolectric's shadow TextToSpeech. First it registers an
 * activity that answers TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, so the screen's voice-data
 * check resolves. Each test answers that check with CHECK_VOICE_DATA_PASS and then calls the last
 * engine's init listener with SUCCESS by hand; only then does it press buttons. The first test
 * checks the spoken text list, the engine language and the synthesized file. The second test takes
 * the activity from pause back to resume and repeats the check handshake before pressing save
 * again.
 */
package ir.lansatia.SHZToolBox

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.widget.CustomeSpinner
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/**
 * The older toolbox's text to speech, started as Android starts a declared activity on a device with a speech
 * engine: the typed text is spoken in the chosen language, and saved as a sound file under the given name; with
 * no text, neither speak nor save does anything; after leaving and coming back, save still opens its dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SpeechActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theTextIsSpokenInTheChosenLanguageAndSaved() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Reports external storage as mounted for the save to a file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the device's speech engine answers the voice-data check
        val engine = ComponentName("org.example.tts", "org.example.tts.CheckVoiceData")
        val packages = shadowOf(context.packageManager)
        packages.addActivityIfNotPresent(engine)
        // The filter carries CATEGORY_DEFAULT, since an implicit activity intent only matches
        // filters that have that category.
        packages.addIntentFilterForActivity(engine, IntentFilter(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA)
            .apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val screen = Robolectric.buildActivity(SpeechActivity::class.java,
            Intent(context, SpeechActivity::class.java)).setup().get()
        // The check is started for a result during setup, so it is already queued here.
        val check = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.action)
        // Hands back a passing result for the same intent; the engine is read from
        // ShadowTextToSpeech only after this.
        shadowOf(screen).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null)
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Calls the engine's init listener directly with SUCCESS, as a ready engine would report.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        StartApp.settle(1)

        // no text: nothing is spoken, nothing offered for saving
        screen.findViewById<android.view.View>(R.id.mspeak_button).performClick()
        screen.findViewById<android.view.View>(R.id.saveMp3_button).performClick()
        // Neither button acted on the empty field: nothing was spoken, and no dialog has been
        // shown at all.
        assertEquals(0, speech.spokenTextList.size)
        assertEquals(null, ShadowDialog.getLatestDialog())

        screen.findViewById<EditText>(R.id.speech_input_text).setText("Good morning")
        // Item 2 of the language spinner is checked below as French.
        screen.findViewById<CustomeSpinner>(R.id.languagespinner).setSelection(2)
        StartApp.settle(1)
        screen.findViewById<android.view.View>(R.id.mspeak_button).performClick()
        screen.findViewById<android.view.View>(R.id.fspeak_button).performClick()
        // Each of the two speak buttons speaks the text once, so it appears twice.
        assertEquals(listOf("Good morning", "Good morning"), speech.spokenTextList)
        assertEquals(Locale.FRENCH, speech.currentLanguage)

        screen.findViewById<android.view.View>(R.id.saveMp3_button).performClick()
        val save = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's first EditText takes the file name; "note" ends up as note.wav under a
        // TextToSpeech folder.
        findFileName(save).setText("note")
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        assertEquals("Good morning", speech.lastSynthesizeToFileText)
        // The path is passed as the failure message, so a mismatch shows the actual path.
        assertTrue(speech.lastSynthesizeToFile.path, speech.lastSynthesizeToFile.path.endsWith("/TextToSpeech/note.wav"))
    }

    @Test
    fun afterLeavingAndComingBackTheSaveDialogStillOpens() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val engine = ComponentName("org.example.tts", "org.example.tts.CheckVoiceData")
        shadowOf(context.packageManager).addActivityIfNotPresent(engine)
        shadowOf(context.packageManager).addIntentFilterForActivity(engine,
            IntentFilter(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val controller = Robolectric.buildActivity(SpeechActivity::class.java, Intent(context, SpeechActivity::class.java)).setup()
        val screen = controller.get()
        fun engineReady() {
            val check = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null)
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
            StartApp.settle(1)
        }
        engineReady()
        screen.findViewById<EditText>(R.id.speech_input_text).setText("Good morning")
        screen.findViewById<android.view.View>(R.id.saveMp3_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        // Leaves and returns through the full lifecycle. engineReady() reads the next activity
        // started for a result, so the check must be started again on return.
        controller.pause().stop().restart().start().resume()
        engineReady()
        screen.findViewById<android.view.View>(R.id.saveMp3_button).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The dialog's file-name field (the screen hands the dialog its own EditText). */
    private fun findFileName(dialog: AlertDialog): EditText {
        // Depth-first search that returns the first EditText found in child order, or null if
        // there is none.
        fun find(view: android.view.View): EditText? = when (view) {
            is EditText -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Starts at the dialog window's decor view; either !! fails if the dialog has no window or
        // holds no EditText.
        return find(dialog.window!!.decorView)!!
    }
}
