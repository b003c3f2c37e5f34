// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a view that shows the gateway's work and its outcome.
package payment.gateway.sdk.contract;

public interface ProgressView {
    void setLoading(boolean loading);

    /** The gateway refused or never answered: the payment is not made. */
    void showUnpaid();
}
