package com.pelnebex.sdk;

/**
 * Base interface for ad listeners. All ad listeners used should implement this interface or one of
 * it's subclasses.
 */
public interface AdListener {
    /**
     * Called when a ad is loaded on ad view
     */
    void onAdLoaded();

    /**
     * Called when an ad is failed to load on ad view
     *
     * @param errorCode received error code
     */
    void onAdFailedToLoad(int errorCode);

    /**
     * Called when there is no ad available to display on ad view
     */
    void onNoAd();

    /**
     * Called when there is no network connection
     */
    void onNoNetwork();
}
