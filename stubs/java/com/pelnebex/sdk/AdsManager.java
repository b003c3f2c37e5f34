// Stand-in for the Pelnebex ad SDK's AdsManager: the ads-enabled switch, kept in this process.
package com.pelnebex.sdk;

import android.content.Context;

class AdsManager {
    private static volatile boolean adsEnabled = true;

    static boolean isAdsEnabled(Context context) { return adsEnabled; }

    static void setAdsEnabled(Context context, boolean enabled) { adsEnabled = enabled; }

    static void start(Context context) { }
}
