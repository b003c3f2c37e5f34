// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: an internet package request's body before encryption.
package payment.gateway.sdk.model;

public class NetResponse {
    public String mobileNumber;
    public String internationalMobile;
    public String amount;
}
