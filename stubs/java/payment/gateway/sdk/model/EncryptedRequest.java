// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the encrypted body sent to the gateway, with the caller's names in clear.
package payment.gateway.sdk.model;

public class EncryptedRequest {
    public String data;
    public String sign;
    public String userName;
    public String systemName;
}
