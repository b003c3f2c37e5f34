/*
 * Handles native video load results without a fixed request id: each callback finds, on the main
 * thread, the first id in the provider's pendingRequestIds and reports under that id to the
 * AdRequestCallback. Errors, no fill and no network become onError, while a filled request caches
 * the ad object with the zone in cachedAds before onSuccess. Each reported outcome then queues a
 * RequestCompleteTask for the same id, and when no request is pending the outcome is discarded.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.mediation.adapter.legacy.RequestCompleteTask
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener
import request.AdRequestCallback
import threading.MainThreadExecutor

class NativeVideoAdsRequestListener(
    private val provider: NativeVideoProvider,
    private val zoneId: String,
    private val listener: AdRequestCallback
) : TapsellNativeVideoAdLoadListener {
    override fun onError(message: String) {
        MainThreadExecutor.execute {
            // The result goes to the oldest pending request
            val requestId = provider.pendingRequestIds?.firstOrNull()
            if (requestId != null) {
                listener.onError(requestId, message, emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }

    }

    override fun onNoAdAvailable() {
        MainThreadExecutor.execute {
            val requestId = provider.pendingRequestIds?.firstOrNull()
            if (requestId != null) {
                listener.onError(requestId, "No ad available", emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }
    }

    override fun onNoNetwork() {
        MainThreadExecutor.execute {
            val requestId = provider.pendingRequestIds?.firstOrNull()
            if (requestId != null) {
                listener.onError(requestId, "No connection.", emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }
    }


    override fun onRequestFilled(tapsellNativeVideoAd: TapsellNativeVideoAd) {
        MainThreadExecutor.execute {
            // Caching before onSuccess means cachedAds already holds the ad under requestId when
            // the callback runs.
            val requestId = provider.pendingRequestIds?.firstOrNull()
            if (requestId != null) {
                provider.cachedAds[requestId] = BaseAdProvider.CachedAd(zoneId, tapsellNativeVideoAd)
                listener.onSuccess(requestId, emptyList())
                MainThreadExecutor.execute(RequestCompleteTask(provider, requestId))
            }
        }

    }
}
