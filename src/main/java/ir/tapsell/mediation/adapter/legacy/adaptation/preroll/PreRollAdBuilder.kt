/*
 * Builds a legacy pre-roll ad for one mediation request and stores it in the adapter's ads map
 * under that request id. Because the class is a Function0, it can be handed off and run later, and
 * invoke simply calls buildAd. Ad events and ad errors are each wrapped in a runnable with the
 * adapter and request id and posted through MainThreadExecutor. Loader creation goes to
 * PreRollLoaderListener, which finishes the request.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.preroll

import executor.MainThreadExecutor
import callback.AdRequestCallback
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import ir.tapsell.mediation.ad.request.AdRequest
import ir.tapsell.mediation.adapter.legacy.AdErrorRunnable
import ir.tapsell.mediation.adapter.legacy.AdEventRunnable
import ir.tapsell.sdk.preroll.TapsellPrerollAd

class PreRollAdBuilder(
    private val adapter : PreRollAdapter,
    private val request : AdRequest.Video.PreRoll,
    private val videoPlayer : PlayerView,
    private val mediationRequestId : String,
    private val listener : AdRequestCallback,
) : Function0<Unit> {
    fun buildAd() {
        val builder = TapsellPrerollAd.Builder(adapter.context)
            .setVideoPath(request.videoPath())
            .setVideoPlayer(videoPlayer)
            .setAdContainer(request.adContainer())
        // The companion container is optional. If none is given, or setCompanionContainer returns
        // null, the original builder is kept so the chain can go on.
        builder.let {
            val companionContainer = request.companionContainer()
            if (companionContainer != null) {
                it.setCompanionContainer(companionContainer) ?: it
            } else {
                it
            }
        }.addEventListener { onAdEvent(adapter, mediationRequestId, it) }
            .addErrorListener { onAdError(adapter, mediationRequestId, it) }
            .addAdsLoaderListener(PreRollLoaderListener(listener, mediationRequestId, adapter, videoPlayer)).build()
            .also {
                // The map is keyed by mediationRequestId, so building again with the same id
                // replaces the earlier ad.
                adapter.ads[mediationRequestId] = it
            }
    }
    companion object{
        /**
         * Events go through MainThreadExecutor.post, while errors below go through postToMain.
         * Both carry the request id so the runnable can reach this request's entry.
         */
        fun onAdEvent(adapter: PreRollAdapter, mediationRequestId: String, it: AdEvent)
            = MainThreadExecutor.post(AdEventRunnable(adapter, mediationRequestId, it))
        fun onAdError(adapter : PreRollAdapter, mediationRequestId : String, it: AdErrorEvent)
            = MainThreadExecutor.postToMain(AdErrorRunnable(adapter, mediationRequestId, it))
    }
    override fun invoke() {
        buildAd()
    }
}
