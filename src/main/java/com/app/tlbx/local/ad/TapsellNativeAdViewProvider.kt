/*
 * Requests a Tapsell native ad and returns a FrameLayout with the ad rendered inside it. The
 * container and an AdHolder bound to a size-specific layout are created first. Then
 * requestNativeAd fetches an ad, and its response callback passes the holder to showNativeAd. A
 * shared deferred completes with the container when the ad is opened. It fails with an AdException
 * from a request error, a show error or an exception thrown while showing.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.ad.AdViewRenderer
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.local.R
import ir.tapsell.plus.AdHolder
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import kotlinx.coroutines.CompletableDeferred

class TapsellNativeAdViewProvider(private val application: Application) : AdViewRenderer {
    override suspend fun loadAdView(
        adData: AdData, adRequest: AdRequest, activity: Activity
    ): View {
        val result = CompletableDeferred<View>()
        val container = FrameLayout(application)
        // Only SMALL and MEDIUM have layouts.
        val layoutResId = when (adRequest.adSize) {
            AdSize.MEDIUM -> R.layout.tapsell_native_ad_medium_layout
            AdSize.SMALL -> R.layout.tapsell_native_ad_small_layout
            // Thrown before any request is made and outside every try, so a LARGE request fails
            // with this IllegalArgumentException rather than an AdException.
            AdSize.LARGE -> throw IllegalArgumentException("large tapsell native ads not implemented.")
        }
        // The holder ties the layout to container, which is the view finally returned.
        val adHolder: AdHolder = TapsellPlus.createAdHolder(activity, container, layoutResId)
        TapsellPlus.requestNativeAd(activity,
            adData.adUnitId,
            object : AdRequestCallback() {
                override fun error(message: String?) {
                    super.error(message)
                    result.completeExceptionally(
                        AdException(
                            message.orEmpty(), adData, adRequest
                        )
                    )
                }

                override fun response(responseModel: TapsellPlusAdModel?) {
                    super.response(responseModel)
                    try {
                        // A null response model passes a null response id to showNativeAd.
                        TapsellPlus.showNativeAd(activity, responseModel?.responseId, adHolder,
                            object : AdShowListener() {
                                override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel?) {
                                    super.onError(tapsellPlusErrorModel)
                                    result.completeExceptionally(
                                        AdException(
                                            tapsellPlusErrorModel?.errorMessage.orEmpty(),
                                            adData,
                                            adRequest
                                        )
                                    )
                                }

                                // Completion waits for the opened callback, not for the request
                                // response.
                                override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel?) {
                                    super.onOpened(tapsellPlusAdModel)
                                    result.complete(container)
                                }
                            })
                    } catch (e: Exception) {
                        // Catches exceptions thrown synchronously by showNativeAd.
                        result.completeExceptionally(
                            AdException(
                                e.message.orEmpty(), adData, adRequest
                            )
                        )
                    }
                }
            })
        // Suspends the caller until one callback settles the result.
        return result.await()
    }
}
