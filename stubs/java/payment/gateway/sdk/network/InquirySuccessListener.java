// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: told the gateway's answer to a inquiry request.
package payment.gateway.sdk.network;

import com.android.volley.Response;
import payment.gateway.sdk.contract.InquiryCallback;
import payment.gateway.sdk.model.PaymentRequest;
import payment.gateway.sdk.contract.ProgressView;

public class InquirySuccessListener implements Response.Listener<Object> {
    private final ProgressView progressView;

    public InquirySuccessListener(PaymentPresenter presenter, ProgressView progressView, PaymentRequest request, InquiryCallback inquiryCallback) {
        this.progressView = progressView;
    }

    @Override
    public void onResponse(Object response) {
        progressView.setLoading(false);
    }
}
