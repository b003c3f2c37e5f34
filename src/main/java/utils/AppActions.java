package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Actions the older toolbox's screens share. Written from their callers (SHZToolBox Calconver). */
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
}
