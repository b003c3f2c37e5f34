// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: what the gateway told the device when it registered.
package payment.gateway.sdk.model;

public class ServerInfo {
    public String serverTime;
}
