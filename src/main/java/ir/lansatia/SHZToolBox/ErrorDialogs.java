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
}
