// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: told the gateway's answer to a net request.
package payment.gateway.sdk.network;

import com.android.volley.Response;
import payment.gateway.sdk.contract.ProgressView;

public class NetSuccessListener implements Response.Listener<Object> {
    private final ProgressView progressView;

    public NetSuccessListener(PaymentPresenter presenter, ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onResponse(Object response) {
        progressView.setLoading(false);
    }
}
