/*
 * Calls the Tapsell and AdMob banner providers directly with a fixed request and an activity, once
 * with a unit that fills and once with an empty unit that must fail. AdMob's load runs on an IO
 * coroutine while the test thread keeps idling the main looper, so any work the provider posts
 * there can run.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.model.AdDimensions
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The banner providers hand back the shown ad, or turn the network's no-fill into an AdException. */
@RunWith(RobolectricTestRunner::class)
class BannerAdViewProvidersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val request = AdRequest(AdIdentifier.WidgetAdIdentifier(7), AdSize.SMALL, AdDimensions(320, 50), 7, 1)
    /**
     * Only the unit and provider change between calls; the other fields are fixed.
     */
    private fun ad(unit: String, provider: AdProvider) = AdData(1, provider, unit, null, 2, null)

    @Test
    fun tapsellBannerIsShownInAContainerOfTheRequestedSizeOrFailsWithTheAd() {
        val provider = TapsellBannerAdViewProvider(app)
        val view = runBlocking { provider.loadAdView(ad("zone-1", AdProvider.TAPSELL_BANNER), request, activity) } as ViewGroup
        val density = app.resources.displayMetrics.density
        // The container's size is the request's 320 × 50 in dp converted to pixels and truncated;
        // at density 1.5 that is 480 × 75.
        assertEquals((320 * density).toInt(), view.layoutParams.width)
        assertEquals((50 * density).toInt(), view.layoutParams.height)
        assertEquals("Ad 320x50 zone-1", (view.getChildAt(0) as TextView).text)

        val noFill = ad("", AdProvider.TAPSELL_BANNER)
        // runCatching around runBlocking captures the exception thrown from the suspend call; the
        // cast makes any other exception type fail the test.
        val error = runCatching { runBlocking { provider.loadAdView(noFill, request, activity) } }.exceptionOrNull() as AdException
        // assertSame requires the very objects passed in, not equal copies.
        assertSame(noFill, error.adData)
        assertSame(request, error.adRequest)
    }

    @Test
    fun adMobBannerLoadsOnTheMainThreadOrFailsWithTheNoFillMessage() {
        val provider = AdMobBannerAdViewProvider(app)
        fun load(unit: String): Result<View> {
            val call = GlobalScope.async(Dispatchers.IO) { provider.loadAdView(ad(unit, AdProvider.AD_MOB_BANNER), request, activity) }
            // Blocking the test thread would leave main-looper tasks unrun, so it idles the looper
            // every 5 ms until the IO call completes.
            while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            // await rethrows the call's failure, which runCatching turns into a failed Result.
            return runCatching { runBlocking { call.await() } }
        }
        val view = load("unit-1").getOrThrow() as AdView
        assertEquals("unit-1", view.adUnitId)
        assertEquals(50, view.adSize!!.height)
        val error = load("").exceptionOrNull()
        assertTrue(error is AdException)
        assertEquals("No fill.", error!!.message)
    }
}
