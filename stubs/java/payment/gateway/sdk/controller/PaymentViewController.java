// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: what the payment layouts show and do: the request's
// title and amount, Pay (the device registers with the gateway first), and the gateway's outcome.
package payment.gateway.sdk.controller;

import android.content.Context;
import android.widget.TextView;
import payment.gateway.sdk.contract.PaymentPresenterContract;
import payment.gateway.sdk.contract.ProgressView;
import payment.gateway.sdk.model.PaymentInfo;
import payment.gateway.sdk.model.PaymentRequest;

public class PaymentViewController implements ProgressView {
    private final Context context;
    private final PaymentPresenterContract presenter;
    private final PaymentRequest request;
    private TextView status;
    private boolean loading;

    public PaymentViewController(Context context, PaymentPresenterContract presenter) {
        this(context, presenter, new PaymentRequest(), new PaymentInfo());
    }

    public PaymentViewController(Context context, PaymentPresenterContract presenter, PaymentRequest request, PaymentInfo info) {
        this.context = context;
        this.presenter = presenter;
        this.request = request;
    }

    public String getTitle() {
        return request.title;
    }

    public String getAmount() {
        return request.amount;
    }

    /** The line that shows the gateway's outcome. */
    public void bindStatus(TextView status) {
        this.status = status;
    }

    public void pay() {
        if (!loading) presenter.register(request, this);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void showUnpaid() {
        if (status != null) status.setText(context.getString(com.app.tlbx.R.string.mpg_unpaid));
    }
}
