// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the receipt: whether the payment went through (it never does: the gateway is not rebuilt). Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.receipt;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.dorrora.sdk724.ui.mainscreen.MainScreenPresenterFactory;
import payment.sdk.app.ui.method.pay.PaymentStore;

public class ReceiptFragment extends Fragment {
    public static ReceiptFragment newInstance() {
        return new ReceiptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        text.setTag("receipt_status");
        text.setText(Boolean.TRUE.equals(PaymentStore.getInstance().isPaid()) ? "Paid" : "Not paid");
        root.addView(text);
        return root;
    }
}
