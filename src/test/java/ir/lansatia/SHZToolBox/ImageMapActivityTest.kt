package ir.lansatia.SHZToolBox

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import ir.lansatia.plug_in.AppWebView
import ir.lansatia.plug_in.ImageMap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's roads traffic map, started as Android starts a declared activity: a tap on a road's area opens
 * its traffic page in the web view with the provider's banner from the server; a tap beside the areas opens nothing,
 * and offline a tap on an area tells the user that the page needs the internet.
 */
@RunWith(RobolectricTestRunner::class)
class ImageMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aTapOnARoadOpensItsTrafficPage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(ImageMapActivity::class.java,
            Intent(context, ImageMapActivity::class.java)).setup().get()
        StartApp.settle(1)
        // the help page opens the first time
        assertEquals(HtmlActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val map = screen.findViewById<ImageMap>(R.id.map)

        tap(map, 290f, 10f)
        assertNull(shadowOf(screen).nextStartedActivity)

        // the picture is shown at its own size from the top left: the circle of Tehran - Qom is around (220, 150)
        tap(map, 225f, 140f)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(AppWebView::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(AppWebView::class.java, page).setup().get()
        StartApp.settle(2)
        assertEquals("https://traffic.example/tehran-qom", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.provider).visibility)
        assertEquals("Traffic data: the roads traffic centre", web.findViewById<TextView>(R.id.text).text.toString())

        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(map, 50f, 100f)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(context.getString(R.string.failure_network_connection_needed),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
