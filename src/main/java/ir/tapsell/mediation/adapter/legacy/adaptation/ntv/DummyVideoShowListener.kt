/*
 * Forwards native video playback events to a mediation ShowListener: a finished ad reports a
 * COMPLETED show, and a click is passed on unchanged.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.adapter.show.ShowListener
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdShowListener

internal class DummyVideoShowListener(private val listener: ShowListener) :
    TapsellNativeVideoAdShowListener {
    /**
     * The adId is ignored, and every finish is reported as COMPLETED.
     */
    override fun onAdFinished(adId: String) {
        listener.onShowCompleted(AdShowCompletionState.COMPLETED)
    }

    override fun onAdClicked() {
        listener.onAdClicked()
    }
}
