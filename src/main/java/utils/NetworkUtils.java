package utils;

import android.content.Context;

import app.bindingadapters.CommonUtils;

/** Whether the device is online, for the older toolbox's screens: the app's own network check. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        return CommonUtils.Companion.isNetworkAvailable(context);
    }
}
