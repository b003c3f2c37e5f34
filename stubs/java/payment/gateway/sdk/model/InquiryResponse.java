// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a bill inquiry's answer.
package payment.gateway.sdk.model;

public class InquiryResponse {
    public String amount;
}
