// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the device's registration with the gateway.
package payment.gateway.sdk.model;

public class RegisterRequest {
    public String deviceId;
}
