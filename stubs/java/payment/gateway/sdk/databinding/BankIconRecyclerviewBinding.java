// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the binding its mapper makes for one of its layouts.
package payment.gateway.sdk.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BankIconRecyclerviewBinding extends SdkBinding {
    public BankIconRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
