package ir.lansatia.SHZToolBox

import android.content.Intent
import android.webkit.WebView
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
 * The older toolbox's help screen, started as its callers start it: the text handed in shows as a page
 * with its lines kept; an empty text shows nothing, and a page handed in instead is opened.
 */
@RunWith(RobolectricTestRunner::class)
class HtmlActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun open(text: String, page: String?): WebView {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HtmlActivity::class.java)
            .putExtra("HtmlValue", text).putExtra("HtmlPage", page)
        return Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get().findViewById(R.id.helpwebView)
    }

    @Test
    fun theTextShowsAsAPageAndAnEmptyTextShowsNothing() {
        val shown = shadowOf(open("North is up.\nTurn slowly.", null)).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/fonts/", shown.baseUrl)
        assertTrue(shown.data, shown.data.contains("North is up.<br />Turn slowly."))

        val empty = shadowOf(open("", "file:///android_asset/help.html"))
        assertNull(empty.lastLoadDataWithBaseURL)
        assertEquals("file:///android_asset/help.html", empty.lastLoadedUrl)
    }
}
