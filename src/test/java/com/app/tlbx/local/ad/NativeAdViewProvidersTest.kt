/*
 * Exercises the Tapsell and AdMob native providers against requests that differ only in size,
 * checking the view each fills and the error each gives. Tapsell is called with runBlocking
 * directly. AdMob is loaded on an IO coroutine while the main looper is idled, as in the banner
 * test.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.model.AdDimensions
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest
import app.ui.nativead.TemplateView
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.local.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Native providers: a layout per supported size, the unsupported size and no-fill as errors, clicks to the container. */
@RunWith(RobolectricTestRunner::class)
class NativeAdViewProvidersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Dimensions stay 320 × 250 for every request; only the AdSize varies.
     */
    private fun request(size: AdSize) = AdRequest(AdIdentifier.WidgetAdIdentifier(7), size, AdDimensions(320, 250), 7, 1)
    private fun ad(unit: String, provider: AdProvider) = AdData(1, provider, unit, null, 2, null)

    @Test
    fun tapsellNativeShowsTheZoneInItsLayoutAndRejectsLargeOrNoFill() {
        val provider = TapsellNativeAdViewProvider(app)
        val view = runBlocking { provider.loadAdView(ad("zone-9", AdProvider.TAPSELL_NATIVE), request(AdSize.SMALL), activity) }
        assertEquals("Ad zone-9", view.findViewById<TextView>(R.id.tapsell_nativead_title).text)
        // Tapsell rejects LARGE as an IllegalArgumentException, not an AdException, while MEDIUM
        // is accepted far enough to fail only on the empty unit.
        val large = runCatching { runBlocking { provider.loadAdView(ad("zone-9", AdProvider.TAPSELL_NATIVE), request(AdSize.LARGE), activity) } }
        assertTrue(large.exceptionOrNull() is IllegalArgumentException)
        val noFill = runCatching { runBlocking { provider.loadAdView(ad("", AdProvider.TAPSELL_NATIVE), request(AdSize.MEDIUM), activity) } }
        assertTrue(noFill.exceptionOrNull() is AdException)
    }

    @Test
    fun adMobNativeFillsTheTemplateForwardsClicksAndReportsSmallAsAdError() {
        val provider = AdMobNativeAdViewProvider(app)
        fun load(unit: String, size: AdSize): Result<View> {
            val call = GlobalScope.async(Dispatchers.IO) { provider.loadAdView(ad(unit, AdProvider.AD_MOB_NATIVE), request(size), activity) }
            // Idles the main looper every 5 ms, so main-thread work the load depends on can run
            // while the test thread waits.
            while (!call.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            return runCatching { runBlocking { call.await() } }
        }
        val view = load("unit-3", AdSize.LARGE).getOrThrow() as TemplateView
        assertEquals("Ad unit-3", view.findViewById<TextView>(R.id.primary).text)
        var clicks = 0
        // The template is placed in a container whose click listener counts; one click on the cta
        // view must reach that listener exactly once.
        FrameLayout(app).apply { setOnClickListener { clicks++ } }.addView(view)
        view.findViewById<View>(R.id.cta).performClick()
        assertEquals(1, clicks)
        // For AdMob it is SMALL that fails, and as an AdException, unlike Tapsell's
        // IllegalArgumentException for LARGE.
        assertTrue(load("unit-3", AdSize.SMALL).exceptionOrNull() is AdException)
        // An empty unit with a supported size fails with the message "No fill.".
        assertEquals("No fill.", load("", AdSize.MEDIUM).exceptionOrNull()!!.message)
    }
}
