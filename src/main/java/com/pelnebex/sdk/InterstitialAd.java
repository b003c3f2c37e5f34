package com.pelnebex.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Class for creating interstitial ad
 *
 */
public class InterstitialAd {

    /**
     * One instance handles one load-and-show cycle at a time. prepared blocks reconfiguration
     * until show() succeeds or an error resets it.
     */
    private InterstitialAdListener adListener;
    private String adUnitId;
    private boolean showFullScreen;
    private boolean showVideo;
    private boolean prepared;
    private Context context;
    private AdView adView;

    /**
     * Creates an interstitial ad view to show ads in full screen mode
     *
     * @param context app's context
     */
    public InterstitialAd(Context context) {
        this.context = context;
        prepared = false;
        showVideo = true;
        showFullScreen = true;
    }

    private InterstitialAdOptions buildOptions() {
        return new InterstitialAdOptions.Builder()
                .canShowFullScreen(showFullScreen)
                .canShowVideo(showVideo)
                .build();
    }

    /**
     * Prepares the ad if ads are enabled and it is not prepared yet
     */
    public void prepareAd() {

        try {
            // prepared is set before the view is built, so calling prepareAd again has no effect.
            // It is cleared again if any step throws.
            if (!prepared && AdsManager.isAdsEnabled(context)) {
                prepared = true;
                adView = new AdView(context);

                // The listener has to be attached before start(), so that events sent during
                // loading reach it.
                if (adListener != null)
                    adView.setAdListener(adListener);

                adView.setAdUnitId(adUnitId);
                // interstitial ad type
                adView.setType(2);
                adView.setInterstitialAdOptions(buildOptions());
                adView.start();
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
            adView = null;
            prepared = false;
        }
    }

    /**
     * register given ad listener, after setting this, ad view will receive all notifications about
     * current ad events.
     * you must set this before {@link #prepareAd()}
     *
     * @param listener given ad listener
     */
    public void setAdListener(InterstitialAdListener listener) {
        // After prepareAd the stored listener does not change, but the current adView still gets
        // the new one. show() hands the older stored listener to the dialog.
        if (!prepared)
            adListener = listener;

        if (adView != null && listener != null)
            adView.setAdListener(listener);
    }

    /**
     * sets the ad unit ID
     * you must set this before {@link #prepareAd()}
     *
     * @param adUnitId ad unit ID
     */
    public void setAdUnitId(String adUnitId) {
        // Ignored while prepared, so a change only takes effect on the next cycle after show().
        if (!prepared)
            this.adUnitId = adUnitId;
    }

    /**
     * sets if this ad can show in full screen mode
     * you must set this before {@link #prepareAd()}
     *
     * @param canShowFullScreen  set to true if this ad can show in full screen mode
     */
    public void setCanShowFullScreen(boolean canShowFullScreen) {
        if (!prepared)
            this.showFullScreen = canShowFullScreen;
    }

    /**
     * sets if this ad permitted to show in video format
     * you must set this before {@link #prepareAd()}
     *
     * @param canShowVideo  set to true if this ad can show in video format
     */
    public void setCanShowVideo(boolean canShowVideo) {
        if (!prepared)
            this.showVideo = canShowVideo;
    }

    /**
     * shows the ad if it is already prepared and ready.
     *
     * @param mainActivity full screen ad will use this activity context as it's parent to display itself.
     *                     latest activity user used in app is proper for this param
     */
    public void show(Activity mainActivity) {
        try {
            // Nothing happens and no callback is sent unless ads are enabled and the ad has
            // finished loading. Calling this too early is silent.
            if (AdsManager.isAdsEnabled(mainActivity) && prepared && adView != null && adView.isReady()) {

                FullScreenAdDialog fullScreenAdDialog;
                if (!adView.isFullScreen()) {
                    fullScreenAdDialog = new FullScreenAdDialog(mainActivity);
                } else {
                    // The status bar is kept only if the ad params contain "ssb" equal to 1. Any
                    // other value gives a no-title fullscreen theme.
                    boolean showStatusBar = (adView.getParams() != null &&
                            adView.hasKey(adView.getParams(), "ssb") &&
                            adView.getParams().getInt("ssb") == 1);

                    if (showStatusBar) {
                        fullScreenAdDialog = new FullScreenAdDialog(mainActivity, android.R.style.Theme_Black_NoTitleBar);
                    } else {
                        fullScreenAdDialog = new FullScreenAdDialog(mainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    }
                }

                fullScreenAdDialog.setAdListener(adListener);
                fullScreenAdDialog.setAdView(adView);
                fullScreenAdDialog.setup();
                fullScreenAdDialog.show();

                // The dialog now owns the view. Clearing it here lets prepareAd load a new ad for
                // the next show.
                adView = null;
                prepared = false;
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
            adView = null;
            prepared = false;
        }
    }
}
