// Stand-in for the Pelnebex ad SDK's AdView (the network's ad-loading view; the SDK is not rebuilt).
// start() answers the request at once: with no ad unit id it reports "no ad" (the network's no fill),
// otherwise it shows a plain placeholder ad naming the ad unit and reports it loaded.
package com.pelnebex.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private int type;
    private boolean ready;
    private final JSONObject params = new JSONObject();

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setType(int type) { this.type = type; }

    public void setExpandableAdOptions(ExpandableAdOptions options) { }

    public void setInterstitialAdOptions(InterstitialAdOptions options) { }

    public void handleWindowFocusChange(boolean hasFocus) { }

    public void start() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) adListener.onNoAd();
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("Ad " + adUnitId);
        removeAllViews();
        addView(placeholder);
        ready = true;
        if (adListener != null) adListener.onAdLoaded();
    }

    public boolean isReady() { return ready; }

    public boolean isFullScreen() { return type == 2; }

    public JSONObject getParams() { return params; }

    public boolean hasKey(JSONObject object, String key) { return object != null && object.has(key); }
}
