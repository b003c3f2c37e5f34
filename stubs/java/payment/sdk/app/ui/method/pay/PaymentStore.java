// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the outcome of the payment the screen shows on its receipt; the gateway is not rebuilt, so a payment ends
// unpaid. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.method.pay;

public final class PaymentStore {
    private static final PaymentStore INSTANCE = new PaymentStore();
    private Boolean paid;

    private PaymentStore() {
    }

    public static PaymentStore getInstance() {
        return INSTANCE;
    }

    /** Whether the payment went through; null before it was sent. */
    public Boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void clear() {
        paid = null;
    }
}
