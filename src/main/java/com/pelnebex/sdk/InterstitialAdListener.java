package com.pelnebex.sdk;

/**
 * Listener to receive notifications for interstitial ad events
 *
 */
public interface InterstitialAdListener extends AdListener {
    /**
     * Sent when the full-screen dialog is dismissed, in addition to the base ad events.
     */
    void onAdClosed();
}
