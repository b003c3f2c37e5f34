// Stand-in for the Pelnebex ad SDK's feature switches: kept in the SDK's preferences.
package com.pelnebex.sdk;

import android.content.Context;

class FeatureToggles {
    static void enable(Context context, String feature) { Preferences.putBoolean(context, "ft_" + feature, true); }

    static void disable(Context context, String feature) { Preferences.putBoolean(context, "ft_" + feature, false); }
}
