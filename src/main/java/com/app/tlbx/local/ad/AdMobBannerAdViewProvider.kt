/*
 * Loads a Google AdMob banner and returns it as a View once it has loaded. loadAdView builds an
 * AdView sized from the request's dimensions and starts the load on the main thread. It then
 * suspends in awaitAdLoad until the AdMob listener either delivers the view or reports a failure,
 * which is raised as an AdException.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.ad.AdViewRenderer
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobBannerAdViewProvider(
    private val application: Application
) : AdViewRenderer {

    /**
     * The request type is fully qualified because Google's AdRequest is imported under the short
     * name.
     */
    private fun createAdView(
        adData: AdData,
        adRequest: app.ad.model.AdRequest
    ): AdView {
        val adView = AdView(application)
        // Width and height come straight from adDimensions, so a request of 320 by 50 gives a
        // 320x50 banner.
        adView.setAdSize(AdSize(adRequest.adDimensions.width, adRequest.adDimensions.height))

        adView.adUnitId = adData.adUnitId

        return adView
    }

    private suspend fun awaitAdLoad(
        adView: AdView,
        adData: AdData,
        adRequest: app.ad.model.AdRequest
    ): View {
        // Settled by whichever listener callback fires first; a later complete or
        // completeExceptionally on an already completed deferred has no effect.
        val result = CompletableDeferred<View>()

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Forward the click to the hosting container.
                (adView.parent as? ViewGroup)?.performClick()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                result.completeExceptionally(
                    AdException(
                        adError.message,
                        adData,
                        adRequest,
                    )
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                result.complete(adView)
            }
        }

        // Suspends until onAdLoaded or onAdFailedToLoad settles the result.
        return result.await()
    }

    override suspend fun loadAdView(
        adData: AdData,
        adRequest: app.ad.model.AdRequest,
        activity: Activity
    ): View {
        val adView = createAdView(adData, adRequest)

        // loadAd is called on the main thread, and the await stays inside that context.
        return withContext(Dispatchers.Main) {
            adView.loadAd(AdRequest.Builder().build())
            awaitAdLoad(adView, adData, adRequest)
        }
    }
}
