// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a bill inquiry's body.
package payment.gateway.sdk.model;

public class BillInquiry {
    public String billId;
    public String payId;
    public String userName;
    public String billType;
    public String systemName;
}
