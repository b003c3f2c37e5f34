// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads: AdView, AdSize, AdRequest,
// AdListener, LoadAdError), a service that is not rebuilt. AdView.loadAd answers at once: with no ad
// unit id it reports the network's "no fill" error (code 3), otherwise it shows a plain placeholder
// ad of the requested size naming the ad unit, reports it loaded and its impression, and reports a
// tap on it as a click.
package com.google.android.gms.ads

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdSize(val width: Int, val height: Int)

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String, val domain: String)

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(p0: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    var adSize: AdSize? = null
        private set

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        if (adUnitId.isBlank()) {
            post { adListener?.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) }
            return
        }
        val placeholder = TextView(context).apply {
            gravity = Gravity.CENTER
            text = "Ad ${adSize?.width}x${adSize?.height} $adUnitId"
            setOnClickListener { adListener?.onAdClicked() }
        }
        removeAllViews()
        addView(placeholder)
        post {
            adListener?.onAdLoaded()
            adListener?.onAdImpression()
        }
    }
}
