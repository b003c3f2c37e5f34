/*
 * Relays a Tapsell banner view's events into mediation state, posting each through
 * MainThreadExecutor. No ad, no network and SDK errors each fail the request with a reason. A fill
 * stores the view in the adapter's bannerViews under the mediation request id, reports success and
 * then marks the load state. Clicks only set the click state, and hiding does nothing.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.banner

import callbacks.AdRequestCallback
import executors.MainThreadExecutor
import ir.tapsell.sdk.bannerads.TapsellBannerView
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener
import states.LoadStateRegistry

internal class BannerAdListener(
    private val listener: AdRequestCallback,
    private val mediationRequestId: String,
    private val adapter: BannerAdapter,
    private val bannerView: TapsellBannerView,
) : TapsellBannerViewEventListener {
    override fun onAdClicked() {
        MainThreadExecutor.post {
            LoadStateRegistry[adapter.clickStates, mediationRequestId].set(true)
        }
    }

    override fun onError(message: String) {
        MainThreadExecutor.post {
            listener.onRequestFailure(mediationRequestId, message, emptyList())
        }
    }

    override fun onHideBannerView() {}

    override fun onNoAdAvailable() {
        MainThreadExecutor.post {
            listener.onRequestFailure(mediationRequestId, "No ad available", emptyList())
        }
    }

    override fun onNoNetwork() {
        MainThreadExecutor.post {
            listener.onRequestFailure(mediationRequestId, "No connection.", emptyList())
        }
    }

    override fun onRequestFilled() {
        MainThreadExecutor.post {
            // The view is stored before success is reported, so it is already in bannerViews when
            // the callback runs.
            adapter.bannerViews[mediationRequestId] = bannerView
            listener.onRequestSuccess(mediationRequestId, emptyList())
            LoadStateRegistry[adapter.loadedStates, mediationRequestId].set(true)
        }
    }
}
