package util;

import android.content.Context;

import app.bindingadapters.CommonUtils;

/** Whether the device is online; the app's own check does it. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.Companion.isNetworkAvailable(context);
    }
}
