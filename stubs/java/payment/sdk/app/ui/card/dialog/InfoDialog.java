// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the note about the card form. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.card.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class InfoDialog extends DialogFragment {
    public static InfoDialog newInstance() {
        return new InfoDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Enter the card's number, expiry date, CVV2 and second password.")
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
