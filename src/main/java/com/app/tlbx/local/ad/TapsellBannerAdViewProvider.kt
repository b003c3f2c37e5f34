/*
 * Requests a Tapsell standard banner and returns a container view once the banner has been shown
 * in it. Loading runs in two stages: requestStandardBannerAd fetches an ad, then its response
 * callback sizes a RelativeLayout and calls showStandardBannerAd to place the banner there. A
 * shared deferred is completed with the container on onOpened. It fails with an AdException from
 * either stage's error callback or from any exception thrown while building or showing, and
 * loadAdView suspends until one of these happens.
 */
package com.app.tlbx.local.ad

import android.app.Activity
import android.app.Application
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import app.ad.AdViewRenderer
import app.ad.model.AdRequest
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdException
import com.app.tlbx.domain.model.ad.AdSize
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusBannerType
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import kotlinx.coroutines.CompletableDeferred

class TapsellBannerAdViewProvider(private val application: Application) : AdViewRenderer {

    override suspend fun loadAdView(
        adData: AdData,
        adRequest: AdRequest,
        activity: Activity
    ): View {
        val result = CompletableDeferred<View>()
        // Maps the size tier to a fixed Tapsell banner format, independent of adDimensions, which
        // only sizes the container below.
        val tapsellBannerType = when (adRequest.adSize) {
            AdSize.SMALL -> TapsellPlusBannerType.BANNER_320x50
            AdSize.MEDIUM -> TapsellPlusBannerType.BANNER_320x100
            AdSize.LARGE -> TapsellPlusBannerType.BANNER_300x250
        }
        // Unlike the AdMob providers, Tapsell takes the Activity for both the request and the show
        // call.
        TapsellPlus.requestStandardBannerAd(
            activity,
            adData.adUnitId,
            tapsellBannerType,
            object : AdRequestCallback() {
                override fun error(message: String?) {
                    super.error(message)
                    // A null message becomes an empty string.
                    result.completeExceptionally(
                        AdException(
                            message.orEmpty(),
                            adData,
                            adRequest
                        )
                    )
                }

                override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
                    super.response(tapsellPlusAdModel)
                    try {
                        val width = adRequest.adDimensions.width
                        val height = adRequest.adDimensions.height
                        // adDimensions are in dp and converted to pixels for the layout params;
                        // for example 320 dp at a density of 2.0 gives 640 px, with any fraction
                        // truncated by toInt.
                        val pixelWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, width.toFloat(),
                            application.resources.displayMetrics
                        ).toInt()

                        val pixelHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, height.toFloat(),
                            application.resources.displayMetrics
                        ).toInt()
                        val layoutParams = RelativeLayout.LayoutParams(
                            pixelWidth,
                            pixelHeight
                        )
                        // Built here so showStandardBannerAd has a centered host of the requested
                        // pixel size to draw into.
                        val container = RelativeLayout(application)
                        container.gravity = Gravity.CENTER
                        container.layoutParams = layoutParams
                        // A null ad model passes a null response id on to showStandardBannerAd.
                        TapsellPlus.showStandardBannerAd(
                            activity,
                            tapsellPlusAdModel?.responseId,
                            container,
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

                                override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel?) {
                                    super.onOpened(tapsellPlusAdModel)
                                    // The deferred resolves only when the banner is opened, not
                                    // when the request succeeds.
                                    result.complete(container)
                                }
                            })
                    } catch (e: Exception) {
                        // Covers failures thrown synchronously while sizing the container or
                        // starting the show.
                        result.completeExceptionally(
                            AdException(
                                e.message.orEmpty(),
                                adData,
                                adRequest
                            )
                        )
                    }
                }
            })
        // Suspends until one of the error paths or onOpened settles the result.
        return result.await()
    }
}
