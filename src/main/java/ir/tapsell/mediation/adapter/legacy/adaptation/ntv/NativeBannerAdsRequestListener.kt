/*
 * Handles native banner results for a listener that is not tied to one request. On the main
 * thread, each result is matched to the first id in the provider's pendingRequestIds. A success
 * stores the ad id with the zone in cachedAds under that id before the callback is notified, and
 * every reported result then queues a RequestCompleteTask for the same id.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.mediation.adapter.legacy.RequestCompleteTask
import ir.tapsell.sdk.TapsellAdRequestListener
import request.AdRequestCallback
import threading.MainThreadExecutor

internal class NativeBannerAdsRequestListener(
    private val provider: NativeBannerProvider,
    private val listener: AdRequestCallback,
    private val zoneId: String
) : TapsellAdRequestListener() {

    override fun onAdAvailable(adId: String?) {
        MainThreadExecutor.execute {
            // The result goes to the oldest pending request
            val requestId: String? = provider.pendingRequestIds.firstOrNull()
            // With no pending request the result is dropped: nothing is cached and the callback is
            // not called.
            if (requestId != null) {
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
    }

    /**
     * Finds the request the same way as onAdAvailable, and a null message becomes an empty string.
     */
    override fun onError(message: String?) {
        MainThreadExecutor.execute {
            val requestId = provider.pendingRequestIds?.firstOrNull()
            if (requestId != null) {
                listener.onError(requestId, message ?: "", emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }

    }

}
