package ir.lansatia.SHZToolBox;

import android.app.Activity;

import activity.BaseActivity;

import ir.lansatia.SHZToolBox_demo.R;

/**
 * Tells the user of an error a tool met, in the older toolbox's error dialog. Its caller is BRTMapViewer.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void showError(String message, Activity activity) {
        BaseActivity.showErrorDialog(activity.getString(R.string.error_dialog_label), message, activity);
    }
}
