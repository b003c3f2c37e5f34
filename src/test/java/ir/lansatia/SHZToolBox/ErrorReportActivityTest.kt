/*
 * Tests the error report activity under Robolectric. The open helper builds a report with the
 * given text in the "Error" extra, null included. Send must start a SENDTO mail to support with
 * that text as its body and finish the screen. A null error must still send an empty body. Cancel
 * must finish without starting any activity.
 */
package ir.lansatia.SHZToolBox

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older toolbox's error report: Send mails the error handed in to support and closes; a report
 * opened with no error sends an empty one; Cancel closes without mail.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorReportActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * putExtra with a null String stores a null extra, so the activity sees no error text on that
     * path.
     */
    private fun open(error: String?) = Robolectric.buildActivity(ErrorReportActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ErrorReportActivity::class.java).putExtra("Error", error)).setup().get()

    @Test
    fun theErrorIsMailedAndAMissingErrorSendsAnEmptyReport() {
        val report = open("compass sensor missing")
        report.findViewById<View>(R.id.send_ok).performClick()
        val mail = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@toolbox.example", mail.dataString)
        assertEquals("compass sensor missing", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(report.isFinishing)

        val empty = open(null)
        empty.findViewById<View>(R.id.send_ok).performClick()
        // An empty string, not a missing extra, is the expected body when the report was opened
        // with null.
        assertEquals("", shadowOf(empty).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))

        val cancelled = open("x")
        cancelled.findViewById<View>(R.id.Send_cancel).performClick()
        // Cancel must start nothing at all, which nextStartedActivity shows as null.
        assertNull(shadowOf(cancelled).nextStartedActivity)
        assertTrue(cancelled.isFinishing)
    }
}
