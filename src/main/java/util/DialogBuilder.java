package util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The older toolbox's question dialogs. */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /** A question with a yes answer (which runs onYes) and a no answer (which closes it). */
    public static AlertDialog.Builder createDialog(Context context, String title, String message, String yes,
            String no, DialogInterface.OnClickListener onYes) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, onYes)
                .setNegativeButton(no, (dialog, which) -> dialog.dismiss());
    }
}
