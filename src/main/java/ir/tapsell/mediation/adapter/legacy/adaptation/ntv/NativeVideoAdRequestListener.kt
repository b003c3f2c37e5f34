/*
 * Delivers the outcome of one native video load, whose request id and zone are fixed at
 * construction, to the AdRequestCallback on the main thread. The SDK's three failure kinds (an
 * error message, no fill and no network) all become onError. A filled request caches the ad object
 * with the zone before onSuccess is called.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener
import request.AdRequestCallback
import threading.MainThreadExecutor

internal class NativeVideoAdRequestListener(
    private val listener: AdRequestCallback,
    private val requestId: String,
    private val provider: NativeVideoProvider,
    private val zoneId: String
) :
    TapsellNativeVideoAdLoadListener {
    override fun onError(message: String) {
        MainThreadExecutor.execute { listener.onError(requestId, message, emptyList()) }
    }

    override fun onNoAdAvailable() {
        MainThreadExecutor.execute { listener.onError(requestId, "No ad available", emptyList()) }
    }

    override fun onNoNetwork() {
        MainThreadExecutor.execute { listener.onError(requestId, "No connection.", emptyList()) }
    }

    /**
     * The cached value is the TapsellNativeVideoAd object itself, not an id string as in the
     * banner listeners.
     */
    override fun onRequestFilled(tapsellNativeVideoAd: TapsellNativeVideoAd) {
        MainThreadExecutor.execute {
            provider.cachedAds[requestId] = BaseAdProvider.CachedAd(zoneId, tapsellNativeVideoAd)
            listener.onSuccess(requestId, emptyList())
        }
    }
}
