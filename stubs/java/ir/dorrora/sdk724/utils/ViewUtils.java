// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// shows a view. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.utils;

import android.content.Context;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(Context context, View view) {
        view.setVisibility(View.VISIBLE);
    }
}
