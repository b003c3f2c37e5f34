// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the question before the payment is cancelled. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.cancel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class CancelDialog extends DialogFragment {
    public interface Listener {
        void onConfirm();
    }

    private Listener listener;

    public static CancelDialog newInstance(Listener listener) {
        CancelDialog dialog = new CancelDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage("Cancel the payment?")
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
