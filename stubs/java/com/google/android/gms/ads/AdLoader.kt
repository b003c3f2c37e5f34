// Stand-in for the Google Mobile Ads SDK's native-ad loader (com.google.android.gms.ads.AdLoader), a
// service that is not rebuilt. loadAd answers on the main thread: with no ad unit id the network's
// "no fill" error (code 3), otherwise a plain placeholder native ad naming the ad unit, handed to the
// registered listener, then its impression. A tap on the ad's registered views is reported as a click.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) {
                adListener?.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
                return@post
            }
            val ad = NativeAd("Ad $adUnitId", adUnitId, "Open") { adListener?.onAdClicked() }
            onLoaded?.onNativeAdLoaded(ad)
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
        }
    }

    class Builder(context: Context, private val adUnitId: String?) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId.orEmpty(), onLoaded, adListener)
    }
}
