/*
 * Builds and dismisses Material alert dialogs. Each create method returns a builder that has not
 * been shown, so callers can still adjust it before calling show() or create().
 * createFailureDialog and createSuccessDialog route through createConfirmDialog with string
 * resources. The progress builder instead uses a themed plain AlertDialog.Builder with a custom
 * layout.
 */
package com.app.tlbx.legacy_features.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import com.app.tlbx.legacy_features.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogUtil
{
    public static void dismissDialog(Activity activity, Dialog dialog)
    {
        // Dismissing once the activity is finishing can throw because its window is going away, so
        // that case is skipped. A null or hidden dialog is ignored, but the activity itself must
        // not be null.
        if (null != dialog && !activity.isFinishing() && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public static AlertDialog.Builder createMaterialDialogBuilder(Context context) {
        return new MaterialAlertDialogBuilder(context);
    }

    /**
     * The negative button gets a null listener, so it only closes the dialog. Being cancelable,
     * the dialog can also be closed with back or an outside touch without calling any listener.
     */
    public static AlertDialog.Builder createConfirmDialog
                    (Context context,
                    String title,
                    String message,
                    String positiveButton,
                    String negativeButton,
                    DialogInterface.OnClickListener onPositiveButtonClickListener) {

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);

        builder.setPositiveButton(positiveButton, onPositiveButtonClickListener);

        builder.setNegativeButton(negativeButton, null);

        return builder;
    }

    /**
     * Unlike createConfirmDialog, each button takes its own listener; a null listener just closes
     * the dialog when that button is pressed.
     */
    public static AlertDialog.Builder createThreeButtonDialog(Context context,
                    String title,
                    String message,
                    String positiveButton,
                    String negativeButton,
                    String neutralButton,
                    DialogInterface.OnClickListener onPositiveButtonClickListener,
                    DialogInterface.OnClickListener onNegativeButtonClickListener,
                    DialogInterface.OnClickListener onNeutralButtonClickListener) {

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);

        builder.setPositiveButton(positiveButton, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeButton, onNegativeButtonClickListener);
        builder.setNeutralButton(neutralButton, onNeutralButtonClickListener);

        return builder;
    }

    public static AlertDialog.Builder createFailureDialog(Context context, String message)
    {
        // The close label goes on the positive button with a null listener, so pressing it only
        // dismisses the dialog.
        return createConfirmDialog(context, context.getString(R.string.alert_title_failure), message, context.getString(R.string.close), null, null);
    }

    public static AlertDialog.Builder createProgressDialog(Context context, String message)
    {
        // The theme wrapper applies the AlertDialogCustom style both to the dialog and to the
        // layout it inflates.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.AlertDialogCustom);
        AlertDialog.Builder alert = new AlertDialog.Builder(themedContext);

        // Given a layout id, the builder inflates the layout when each dialog is created, so
        // dialogs built from it do not share one view instance.
        alert.setView(R.layout.material_progress_bar_layout);

        alert.setCancelable(true);
        alert.setMessage(message);

        // Cancel has a null listener, so it only dismisses; any work behind the dialog must be
        // stopped by the caller.
        alert.setNegativeButton(R.string.Cancel, null);

        return alert;
    }

    public static AlertDialog.Builder createSuccessDialog(Activity activity, String message)
    {
        // Built through createConfirmDialog, so it shares that method's cancelable setting and
        // button setup.
        return createConfirmDialog(activity, message, activity.getString(R.string.alert_title_success), activity.getString(R.string.close), null, null);
    }
}
