// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the choice of payment method: the card is the one method. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.method.select;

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

public class PaymentMethodFragment extends Fragment {
    public static PaymentMethodFragment newInstance() {
        return new PaymentMethodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        text.setText("Card");
        root.addView(text);
        return root;
    }
}
