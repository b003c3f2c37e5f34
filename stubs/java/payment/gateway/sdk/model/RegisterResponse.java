// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the registration body sent to the gateway.
package payment.gateway.sdk.model;

public class RegisterResponse {
    public String deviceId;
    public String platform;
    public String userName;
    public String systemName;
}
