// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the card form: the card's number and Pay, which hands the payment to the presenter. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.card.form;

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

public class CardFragment extends Fragment {
    public static CardFragment newInstance() {
        return new CardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText number = new EditText(getActivity());
        number.setTag("card_number");
        number.setHint("Card number");
        root.addView(number);
        Button pay = new Button(getActivity());
        pay.setTag("pay");
        pay.setText("Pay");
        pay.setOnClickListener(v -> {
            if (MainScreenPresenterFactory.current() != null) {
                MainScreenPresenterFactory.current().onPay();
            }
        });
        root.addView(pay);
        return root;
    }
}
