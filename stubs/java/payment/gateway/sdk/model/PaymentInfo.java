// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the extra lines the calling app shows beside a payment.
package payment.gateway.sdk.model;

public class PaymentInfo {
    public String description;
}
