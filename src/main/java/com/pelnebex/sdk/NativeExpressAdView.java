/*
 * A BaseView that asks for native express ads, with type 4. Each constructor takes the ad unit ID
 * either as an argument or from the XML attribute, then loads at once.
 */
package com.pelnebex.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ad view to show native express ads
 */
public class NativeExpressAdView extends BaseView {

    public NativeExpressAdView(Context context, String adUnitId) {
        super(context);
        loadAd(adUnitId);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String adUnitId = getAdUnitId(attrs);
        loadAd(adUnitId);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        String adUnitId = getAdUnitId(attrs);
        loadAd(adUnitId);
    }

    /**
     * Sets the ID and type before start. Because the constructors call this, no listener is set
     * yet when loading begins.
     */
    void loadAd(String adUnitId) {
        setAdUnitId(adUnitId);
        // native ad type
        setType(4);
        start();
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        // Calls super first so the FrameLayout still dispatches the focus change to its children,
        // then tells the AdView.
        super.dispatchWindowFocusChanged(hasFocus);
        handleWindowFocusChanges(hasFocus);
    }
}
