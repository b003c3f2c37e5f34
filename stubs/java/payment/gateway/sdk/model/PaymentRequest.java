// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: what the calling app asks to pay (read from the launch intent's JSON).
package payment.gateway.sdk.model;

public class PaymentRequest {
    public String systemName;
    public String userName;
    public String amount;
    public String mobileNumber;
    public String sign;
    public String nonce;
    public String title;
    public int paymentType;
    public String billId;
    public String payId;
    public String billType;
}
