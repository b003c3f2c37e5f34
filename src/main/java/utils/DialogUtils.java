package utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** Dialogs of the older toolbox's screens. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** A dialog with a spinning bar and the message, while the screen waits. */
    public static AlertDialog.Builder createProgressDialog(Context context, String message) {
        LinearLayout content = new LinearLayout(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, padding, 0);
        content.addView(text);
        return new AlertDialog.Builder(context).setView(content);
    }
}
