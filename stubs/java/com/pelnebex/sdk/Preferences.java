// Stand-in for the Pelnebex ad SDK's settings store: the SDK's own SharedPreferences file.
package com.pelnebex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

class Preferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pelnebex", Context.MODE_PRIVATE);
    }

    static void putString(Context context, String key, String value) { prefs(context).edit().putString(key, value).apply(); }

    static void putInt(Context context, String key, int value) { prefs(context).edit().putInt(key, value).apply(); }

    static void putBoolean(Context context, String key, boolean value) { prefs(context).edit().putBoolean(key, value).apply(); }

    static void setShowPermissionRequest(Context context, boolean show) { putBoolean(context, "spr", show); }

    static void setStartupFlag(Context context, boolean flag) { putBoolean(context, "sf", flag); }
}
