/*
 * Loads an AdMob native ad and renders it into a TemplateView whose layout depends on the
 * requested size. The AdLoader's native-ad callback builds the view and completes a deferred with
 * it. On failure the ad listener completes it with an AdException instead, and loadAdView suspends
 * until one of them does.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.ad.AdViewRenderer
import app.ui.nativead.TemplateView
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.local.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CompletableDeferred

class AdMobNativeAdViewProvider(private val application: Application) : AdViewRenderer {
    override suspend fun loadAdView(
        adData: AdData, adRequest: app.ad.model.AdRequest, activity: Activity
    ): View {
        val result = CompletableDeferred<View>()
        // Held outside the callback so the click handler can reach the view's parent; stays null
        // until an ad arrives.
        var templateView: TemplateView? = null
        val adLoader = AdLoader.Builder(application, adData.adUnitId).forNativeAd {
            try {
                val layoutId = when (adRequest.adSize) {
                    AdSize.MEDIUM -> R.layout.admob_native_ad_medium_layout
                    AdSize.LARGE -> R.layout.admob_native_ad_large_layout
                    // Thrown inside the try, so a SMALL request ends as an AdException carrying
                    // this message rather than escaping the callback.
                    AdSize.SMALL -> throw IllegalArgumentException("small admob native ads not implemented.")
                }
                val view = TemplateView(application, layoutId)
                templateView = view
                templateView!!.setNativeAd(it)
                result.complete(templateView!!)
            } catch (e: Exception) {
                result.completeExceptionally(
                    AdException(
                        e.message.orEmpty(), adData, adRequest
                    )
                )
            }
        }.withAdListener(object : AdListener() {
            // Click forwarding is skipped while templateView is still null or has no ViewGroup
            // parent.
            override fun onAdClicked() {
                super.onAdClicked()
                // Forward the click to the hosting container.
                (templateView?.parent as? ViewGroup)?.performClick()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                result.completeExceptionally(
                    AdException(
                        adError.message, adData, adRequest
                    )
                )
            }
        }).build()
        // The Google request is built empty; the app's request only chooses the layout and labels
        // errors.
        adLoader.loadAd(AdRequest.Builder().build())
        return result.await()
    }
}
