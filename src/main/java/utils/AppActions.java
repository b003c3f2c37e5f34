package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Actions the older toolbox's screens share. */
public final class AppActions {

    private AppActions() {
    }

    /** Hides the soft keyboard from the focused view, where one has the focus. */
    public static void hideKeyboard(Activity activity, View focused) {
        if (focused == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /** Opens the app's page in the market, where an app opens it. */
    public static void rateApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** Shares the app's link as text. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(ir.lansatia.SHZToolBox_demo.R.string.share_app_text, activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
