// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads: AdView, AdSize, AdRequest,
// AdListener, LoadAdError), a service that is not rebuilt. AdView.loadAd answers at once: with no ad
// unit id the network's "no fill" error (code 3), otherwise a plain placeholder ad of the requested
// size naming the ad unit. The outcome reaches the listener on the main thread once one is set
// (loaded, then its impression); a tap on the placeholder is reported as a click.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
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
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
        set(value) {
            field = value
            deliver()
        }
    private var outcome: ((AdListener) -> Unit)? = null
    var adSize: AdSize? = null
        private set

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        if (adUnitId.isBlank()) {
            outcome = { it.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) }
            return deliver()
        }
        val placeholder = TextView(context).apply {
            gravity = Gravity.CENTER
            text = "Ad ${adSize?.width}x${adSize?.height} $adUnitId"
            setOnClickListener { adListener?.onAdClicked() }
        }
        removeAllViews()
        addView(placeholder)
        outcome = {
            it.onAdLoaded()
            it.onAdImpression()
        }
        deliver()
    }

    @Synchronized
    private fun deliver() {
        val listener = adListener ?: return
        val result = outcome ?: return
        outcome = null
        Handler(Looper.getMainLooper()).post { result(listener) }
    }
}
