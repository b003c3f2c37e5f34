/*
 * Holds an interstitial ad's video and full-screen flags, set once through Builder and only read
 * afterwards. Both default to true in the builder. toString joins them, so video false and full
 * screen true gives "interstitialAd_video0_fullscreen1".
 */
package com.pelnebex.sdk;

/**
 * model for some interstitial ad options
 *
 */
class InterstitialAdOptions {

    private boolean video = true;
    private boolean fullScreen = true;

    private InterstitialAdOptions(Builder builder) {
        // Copies both flags from the builder, replacing the field initializers.
        fullScreen = builder.fullScreen;
        video = builder.video;
    }

    boolean isFullScreen(){
        return fullScreen;
    }

    boolean isVideo(){
        return video;
    }

    @Override
    public String toString() {
        return "interstitialAd_" +
                "video" + (video ? "1" : "0") +
                "_fullscreen" + (fullScreen ? "1" : "0");
    }

    public static class Builder {

        private boolean video = true;
        private boolean fullScreen = true;

        public InterstitialAdOptions build() {
            return new InterstitialAdOptions(this);
        }

        public Builder canShowFullScreen(boolean canShow) {
            this.fullScreen = canShow;
            return this;
        }

        public Builder canShowVideo(boolean canShow){
            this.video = canShow;
            return this;
        }
    }
}
