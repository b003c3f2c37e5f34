package ir.lansatia.SHZToolBox;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows an error message to the user in a dialog. */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    public static void show(String message, Activity activity) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The same dialog, under the name the time-zone and speech tools call. */
    public static void showError(String message, Activity activity) {
        show(message, activity);
    }
}
