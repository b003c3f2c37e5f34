/*
 * Turns a full-screen ad request's outcome into mediation callbacks, each posted through
 * MainThreadExecutor. A non-null ad id is saved in the provider before success is reported. A null
 * id or an SDK error reports failure with an empty extra list.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation

import callbacks.AdRequestCallback
import executors.MainThreadExecutor
import ir.tapsell.sdk.TapsellAdRequestListener

internal class FullScreenAdRequestListener(
    private val provider: FullScreenAdProvider,
    private val listener: AdRequestCallback,
    private val mediationRequestId: String,
    private val zoneId: String,
) : TapsellAdRequestListener() {
    override fun onAdAvailable(adId: String?) {
        MainThreadExecutor.post {
            if (adId != null) {
                // The zone and ad id are keyed by mediation request id and stored before
                // onRequestSuccess, so the entry already exists when the caller hears of success.
                provider.adInfos[mediationRequestId] = FullScreenAdProvider.AdInfo(zoneId, adId)
                listener.onRequestSuccess(mediationRequestId, emptyList())
            } else {
                listener.onRequestFailure(mediationRequestId, "Ad id is null", emptyList())
            }
        }
    }

    override fun onError(message: String?) {
        MainThreadExecutor.post {
            // A null message becomes an empty failure reason.
            listener.onRequestFailure(mediationRequestId, message.orEmpty(), emptyList())
        }
    }
}
