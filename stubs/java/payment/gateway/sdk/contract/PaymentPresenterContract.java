// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: what the payment screen does for its view controller.
package payment.gateway.sdk.contract;

import payment.gateway.sdk.model.PaymentRequest;
import payment.gateway.sdk.model.ServerInfo;

public interface PaymentPresenterContract {
    void processRequest(ServerInfo serverInfo, ProgressView progressView);

    void register(PaymentRequest request, ProgressView progressView);

    void inquireBill(PaymentRequest request, ProgressView progressView, InquiryCallback inquiryCallback);
}
