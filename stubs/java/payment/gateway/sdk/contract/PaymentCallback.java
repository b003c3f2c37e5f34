// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: what the SDK tells the payment screen.
package payment.gateway.sdk.contract;

public interface PaymentCallback {
    void onClose(int result);
}
