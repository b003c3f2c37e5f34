package e;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

/** The older toolbox's confirmation dialogs and message bars. */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /** A question with a confirm answer (which runs onConfirm) and a cancel answer (which closes it). */
    public static AlertDialog.Builder createConfirmDialogBuilder(Context context, String title, String message,
            String confirm, String cancel, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, onConfirm)
                .setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
    }

    /** A bar with the message at the foot of the screen's view of that id. */
    public static Snackbar createMessageBar(Activity activity, int viewId, String message) {
        return Snackbar.make(activity.findViewById(viewId), message, Snackbar.LENGTH_LONG);
    }
}
