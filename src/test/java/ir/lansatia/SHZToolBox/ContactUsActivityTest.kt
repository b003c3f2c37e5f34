package ir.lansatia.SHZToolBox

import android.content.Intent
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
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

/**
 * The older toolbox's "contact us" screen, started as Android starts a declared activity: the chosen
 * subject goes into the mail the Send button opens; with no subject chosen the mail is titled "Toolbox";
 * Exit closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theChosenSubjectGoesIntoTheMail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactUsActivity::class.java)
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()

        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        val unchosen = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, unchosen.action)
        assertEquals("mailto:support@contact.example", unchosen.dataString)
        assertEquals("Toolbox", unchosen.getStringExtra(Intent.EXTRA_SUBJECT))

        screen.findViewById<RadioButton>(R.id.error).performClick()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertEquals("ToolBox_Error", shadowOf(screen).nextStartedActivity.getStringExtra(Intent.EXTRA_SUBJECT))

        screen.findViewById<android.view.View>(R.id.btn_exit).performClick()
        assertTrue(screen.isFinishing)
    }
}
