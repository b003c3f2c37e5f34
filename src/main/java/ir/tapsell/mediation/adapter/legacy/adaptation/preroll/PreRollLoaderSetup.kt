/*
 * Runs once a pre-roll loader exists. It reports success to the request callback with an empty
 * extras map. It then stores the loader in the adapter's loaders map and records the loader
 * wrapped with the player view as this request's load state.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.preroll

import callback.AdRequestCallback
import androidx.media3.ui.PlayerView
import state.LoadStateRegistry
import ir.tapsell.mediation.adapter.legacy.LegacyUtils
import ir.tapsell.sdk.preroll.ima.ImaAdsLoader

class PreRollLoaderSetup(
    private val listener : AdRequestCallback,
    private val mediationRequestId : String,
    private val adapter : PreRollAdapter,
    private val loader : ImaAdsLoader,
    private val videoPlayer : PlayerView,
) :  Function0<Unit>{
    override fun invoke() {
        listener.onAdLoaded(mediationRequestId, emptyMap())
        // The key is the same request id used for adapter.ads, which ties the loader to its ad.
        adapter.loaders[mediationRequestId] = loader
        LoadStateRegistry.forKey(adapter.store, mediationRequestId).set(LegacyUtils.wrapLoader(loader, videoPlayer))
    }
}
