// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a top-up request's body before encryption.
package payment.gateway.sdk.model;

public class TopUpResponse {
    public String mobileNumber;
    public String internationalMobile;
    public String amount;
}
