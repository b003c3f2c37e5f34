// Stand-in for the Google Mobile Ads SDK's native ad and its views
// (com.google.android.gms.ads.nativead: NativeAd, NativeAdView, MediaView), a service that is not
// rebuilt. The placeholder ad carries a headline, advertiser and call to action and no icon or store;
// NativeAdView reports a tap on the views registered with it as the ad's click.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(
    val headline: String?,
    val advertiser: String?,
    val callToAction: String?,
    internal val onClick: () -> Unit,
) {
    val store: String? = null
    val icon: Image? = null

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val assetViews = mutableListOf<View>()

    fun setHeadlineView(view: View?) = register(view)
    fun setCallToActionView(view: View?) = register(view)
    fun setAdvertiserView(view: View?) = register(view)
    fun setStoreView(view: View?) = register(view)
    fun setMediaView(view: MediaView?) = register(view)

    fun setNativeAd(nativeAd: NativeAd) {
        assetViews.forEach { it.setOnClickListener { nativeAd.onClick() } }
    }

    private fun register(view: View?) {
        if (view != null) assetViews += view
    }
}
