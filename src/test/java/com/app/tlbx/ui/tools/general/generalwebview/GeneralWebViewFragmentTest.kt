/*
 * Starts the backend stub and launches MainActivity with a VIEW intent for a web link. It checks
 * that navigation lands on the general web view with that exact url loaded. It then navigates by a
 * tlbx deep link to an app-site url and checks the query parameters added to it. The class-level
 * Config puts ShadowServiceWorkerController in place of the real controller, so getInstance
 * returns an in-memory controller under Robolectric. The backend is started before the activity is
 * built and stopped in finally, so a failed assertion still stops it.
 */
package com.app.tlbx.ui.tools.general.generalwebview

import android.content.Intent
import android.net.Uri
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import android.webkit.WebView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A web link the app is started with opens the general web view on that url; an app-site url gets the theme and language query. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeneralWebViewFragmentTest.ShadowServiceWorkerController::class])
class GeneralWebViewFragmentTest {
    @Test
    fun webLinksLoadTheirUrl() {
        // Started per test rather than per class, and always paired with the stop in the finally
        // block below.
        backend.Backend.start()
        try {
            val news = "https://app.sample.example/t/news/12"
            val activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse(news))).setup().get()
            // Settle before reading the destination, since the navigation from the intent and the
            // page load follow the activity's setup.
            StartApp.settle(2)
            assertEquals(R.id.generalWebViewFragment, activity.navController.currentDestination!!.id)
            // The shadow's lastLoadedUrl holds the url last given to the web view, so the news
            // link must arrive unchanged, with no query added, unlike the app-site url below.
            assertEquals(news, shadowOf(activity.findViewById<WebView>(R.id.general_web_view)).lastLoadedUrl)

            // The url query value is passed unencoded; as the next assertion expects, the app-site
            // url has no query of its own and gets theme=light and lng=en appended after a
            // question mark.
            activity.navController.navigate(Uri.parse("tlbx://generalWebView?url=https://appsite.example/app"))
            StartApp.settle(2)
            assertEquals("https://appsite.example/app?theme=light&lng=en",
                shadowOf(activity.findViewById<WebView>(R.id.general_web_view)).lastLoadedUrl)
        } finally {
            backend.Backend.stop()
        }
    }

    /** Robolectric has no WebView provider behind ServiceWorkerController: a controller that keeps the settings. */
    @Implements(ServiceWorkerController::class)
    class ShadowServiceWorkerController {
        companion object {
            @JvmStatic @Implementation
            fun getInstance(): ServiceWorkerController = object : ServiceWorkerController() {
                val settings = object : ServiceWorkerWebSettings() {
                    // Plain fields back each setter and getter pair, so values written through the
                    // settings read back; the cache mode starts at 0 and the three flags at false.
                    var cache = 0; var content = false; var file = false; var block = false
                    override fun setCacheMode(mode: Int) { cache = mode }
                    override fun getCacheMode() = cache
                    override fun setAllowContentAccess(allow: Boolean) { content = allow }
                    override fun getAllowContentAccess() = content
                    override fun setAllowFileAccess(allow: Boolean) { file = allow }
                    override fun getAllowFileAccess() = file
                    override fun setBlockNetworkLoads(flag: Boolean) { block = flag }
                    override fun getBlockNetworkLoads() = block
                }
                // Returns the same settings object on every call on this controller, so values set
                // through one call are seen by the next.
                override fun getServiceWorkerWebSettings() = settings
                // The client is accepted and dropped, so nothing is ever called back.
                override fun setServiceWorkerClient(client: ServiceWorkerClient?) {}
            }
        }
    }
}
