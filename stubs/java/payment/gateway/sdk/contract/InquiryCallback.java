// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: told a bill inquiry's answer.
package payment.gateway.sdk.contract;

import payment.gateway.sdk.model.InquiryResponse;

public interface InquiryCallback {
    void onInquiry(InquiryResponse response);
}
