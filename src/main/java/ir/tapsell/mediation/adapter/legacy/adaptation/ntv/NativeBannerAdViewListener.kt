/*
 * Passes native banner clicks on to the mediation ShowListener, while show failures reported by
 * the SDK are not forwarded.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.mediation.adnetwork.adapter.show.ShowListener
import ir.tapsell.sdk.nativeads.NativeAdShowListener

internal class NativeBannerAdViewListener(private val listener: ShowListener) :
    NativeAdShowListener {
    override fun onShowFailure(exception: Exception) {}
    override fun onAdClicked() {
        listener.onAdClicked()
    }
}
