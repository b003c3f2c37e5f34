/*
 * Bridges loader creation from the pre-roll SDK into the mediation flow. Once the IMA loader
 * exists, setup for the request is posted through MainThreadExecutor as a PreRollLoaderSetup,
 * which carries the callback, id, adapter, loader and player view.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.preroll

import executor.MainThreadExecutor
import callback.AdRequestCallback
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdsLoader
import ir.tapsell.sdk.preroll.TapsellPrerollAdsLoaderListener
import ir.tapsell.sdk.preroll.ima.ImaAdsLoader

class PreRollLoaderListener(
    private val listener : AdRequestCallback,
    private val mediationRequestId : String,
    private val adapter : PreRollAdapter,
    private val videoPlayer : PlayerView,
) : TapsellPrerollAdsLoaderListener{
    override fun onAdsLoaderCreated(loader : AdsLoader) {
        // This overload only defers to the interface's default body, so a plain AdsLoader does not
        // start request setup.
        super.onAdsLoaderCreated(loader) //from original interface
    }

    /**
     * Only the ImaAdsLoader overload completes the request.
     */
    override fun onAdsLoaderCreated(adsLoader : ImaAdsLoader) {
        MainThreadExecutor.post(PreRollLoaderSetup(listener, mediationRequestId, adapter, adsLoader, videoPlayer))
    }
}
