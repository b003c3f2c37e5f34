// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the question before the payment is sent. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.ui.mainscreen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class ConfirmDialog extends DialogFragment {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private Listener listener;

    public static ConfirmDialog newInstance(Listener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage("Send the payment?")
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel()).create();
    }
}
