/*
 * Forwards show events from a full-screen ad to the mediation show listener, posting each through
 * MainThreadExecutor. Opening the ad counts as the impression. Interstitials report an UNKNOWN
 * completion state when closed. onRewarded reports COMPLETED or SKIPPED, and a rewarded ad shown
 * to completion also grants the reward.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation

import executors.MainThreadExecutor
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.adapter.AdShowListeners.AdShowListener
import ir.tapsell.mediation.adnetwork.adapter.AdShowListeners.RewardedShowListener
import ir.tapsell.sdk.TapsellAdShowListener

internal class FullScreenAdShowListener(
    private val listener: AdShowListener,
    private val provider: FullScreenAdProvider,
) : TapsellAdShowListener() {
    override fun onAdClicked() {
        MainThreadExecutor.post {
            listener.onAdClicked()
        }
    }

    override fun onClosed() {
        MainThreadExecutor.post {
            // Only interstitials report completion on close; rewarded ads report it in onRewarded
            if (provider.adType == AdType.INTERSTITIAL) {
                listener.onShowCompleted(AdShowCompletionState.UNKNOWN)
            }
        }
    }

    override fun onError(message: String) {
        MainThreadExecutor.post {
            listener.onShowError(message)
        }
    }

    override fun onOpened() {
        MainThreadExecutor.post {
            listener.onAdImpression()
        }
    }

    override fun onRewarded(completed: Boolean) {
        MainThreadExecutor.post {
            // This completion report does not check the ad type.
            listener.onShowCompleted(
                if (completed) AdShowCompletionState.COMPLETED else AdShowCompletionState.SKIPPED
            )
            // The reward needs both a REWARDED provider and a completed view. The as? cast skips
            // it when the listener is not a RewardedShowListener.
            if (provider.adType == AdType.REWARDED && completed) {
                (listener as? RewardedShowListener)?.onRewarded()
            }
        }
    }
}
