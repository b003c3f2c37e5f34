/*
 * Receives the outcome of one native banner request, whose request id and zone are fixed at
 * construction, and hands it to the AdRequestCallback on the main thread. On success the ad id is
 * stored with the zone in the provider's cachedAds under that request id before onSuccess is
 * called, so cachedAds already holds the entry when the callback runs.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.mediation.adapter.legacy.RequestCompleteTask
import ir.tapsell.sdk.TapsellAdRequestListener
import request.AdRequestCallback
import threading.MainThreadExecutor

internal class NativeBannerAdRequestListener(
    private val provider: NativeBannerProvider,
    private val listener: AdRequestCallback,
    private val requestId: String,
    private val zoneId: String
) :
    TapsellAdRequestListener() {
    /**
     * Both the success and error paths queue RequestCompleteTask here.
     */
    override fun onAdAvailable(adId: String?) {
        MainThreadExecutor.execute {
            // If the SDK reports an available ad but passes a null id, the request is reported as
            // an error rather than a success.
            if (adId != null) {
                provider.cachedAds[requestId] = BaseAdProvider.CachedAd(zoneId, adId)
                listener.onSuccess(requestId, emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            } else {
                listener.onError(requestId, "Ad id is null", emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }
    }

    override fun onError(message: String?) {
        MainThreadExecutor.execute {
            // A null message is reported as an empty string.
            listener.onError(requestId, message ?: "", emptyList())
            MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
        }
    }

}
