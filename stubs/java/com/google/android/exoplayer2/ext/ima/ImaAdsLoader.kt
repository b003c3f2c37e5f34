// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer2:extension-ima 2.19.1, not served), an ad
// service that is not rebuilt: the loader answers every ad tag with no ad. The content gets a playback state with no
// ad group, so it plays at once, and the ad error listener hears the IMA SDK's "no ad" load error.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor(private val adErrorListener: AdErrorEvent.AdErrorListener?) : AdsLoader {

    // The timeouts, SDK settings and event listener have nothing to act on: no ad is ever loaded.
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var adErrorListener: AdErrorEvent.AdErrorListener? = null
        fun setAdErrorListener(listener: AdErrorEvent.AdErrorListener) = apply { adErrorListener = listener }
        fun setAdEventListener(@Suppress("UNUSED_PARAMETER") listener: AdEvent.AdEventListener) = this
        fun setAdPreloadTimeoutMs(@Suppress("UNUSED_PARAMETER") timeoutMs: Long) = this
        fun setMediaLoadTimeoutMs(@Suppress("UNUSED_PARAMETER") timeoutMs: Int) = this
        fun setVastLoadTimeoutMs(@Suppress("UNUSED_PARAMETER") timeoutMs: Int) = this
        fun setImaSdkSettings(@Suppress("UNUSED_PARAMETER") settings: ImaSdkSettings) = this
        fun build() = ImaAdsLoader(adErrorListener)
    }

    override fun setPlayer(player: Player?) {}

    override fun release() {}

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(adsMediaSource: AdsMediaSource, adTagDataSpec: DataSpec, adsId: Any, adViewProvider: AdViewProvider, eventListener: AdsLoader.EventListener) {
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
        adErrorListener?.onAdError(AdErrorEvent(AdError(AdError.AdErrorType.LOAD, "No ad for ${adTagDataSpec.uri}")))
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {}
}
