// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the binding of the card-to-card info layout.
package payment.gateway.sdk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import payment.gateway.sdk.controller.PaymentViewController;

public abstract class InfoBinding extends SdkBinding {
    protected InfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Shows the controller's request and hands it Pay and the outcome line. */
    public void setViewController(final PaymentViewController controller) {
        View root = getRoot();
        ((TextView) root.findViewById(com.app.tlbx.R.id.mpg_title)).setText(controller.getTitle());
        ((TextView) root.findViewById(com.app.tlbx.R.id.mpg_amount)).setText(controller.getAmount());
        controller.bindStatus((TextView) root.findViewById(com.app.tlbx.R.id.mpg_status));
        root.findViewById(com.app.tlbx.R.id.mpg_pay).setOnClickListener(v -> controller.pay());
    }
}
