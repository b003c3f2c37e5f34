package utils;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user that the app must be updated. */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static void showUpdateDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
