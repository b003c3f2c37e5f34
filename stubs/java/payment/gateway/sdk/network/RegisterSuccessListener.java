// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: told the gateway's answer to a register request.
package payment.gateway.sdk.network;

import com.android.volley.Response;
import payment.gateway.sdk.model.PaymentRequest;
import payment.gateway.sdk.contract.ProgressView;

public class RegisterSuccessListener implements Response.Listener<Object> {
    private final ProgressView progressView;

    public RegisterSuccessListener(PaymentPresenter presenter, ProgressView progressView, PaymentRequest request) {
        this.progressView = progressView;
    }

    @Override
    public void onResponse(Object response) {
        progressView.setLoading(false);
    }
}
