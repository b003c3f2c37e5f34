// Stand-in for the Pelnebex ad SDK's full-screen ad dialog: shows the loaded AdView and reports
// onAdClosed to the listener when it is dismissed.
package com.pelnebex.sdk;

import android.content.Context;
import android.app.Dialog;
import android.view.ViewGroup;

class FullScreenAdDialog extends Dialog {
    private InterstitialAdListener adListener;
    private AdView adView;

    FullScreenAdDialog(Context context) { super(context); }

    FullScreenAdDialog(Context context, int theme) { super(context, theme); }

    void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }

    void setAdView(AdView adView) { this.adView = adView; }

    void setup() {
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        setContentView(adView);
        setOnDismissListener(d -> { if (adListener != null) adListener.onAdClosed(); });
    }
}
