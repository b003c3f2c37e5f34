// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: told that a inquiry request failed: the payment is not made.
package payment.gateway.sdk.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import payment.gateway.sdk.contract.ProgressView;

public class InquiryErrorListener implements Response.ErrorListener {
    private final ProgressView progressView;

    public InquiryErrorListener(PaymentPresenter presenter, ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressView.setLoading(false);
        progressView.showUnpaid();
    }
}
