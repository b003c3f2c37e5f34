// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the main screen's flow. The card form shows under a ten-minute timer; Pay sends the card to no gateway, so the
// receipt tells the payment is unpaid; back asks before cancelling, and a cancel or the timer's end closes the
// screen. Written from SdkMainScreenActivity's calls and the SDK's screens above.
package ir.dorrora.sdk724.ui.mainscreen;

import payment.sdk.app.ui.method.pay.PaymentStore;

public class MainScreenPresenter {
    private MainScreenView view;

    public void attachView(MainScreenView view) {
        this.view = view;
        view.startPaymentTimer();
        view.showCardFragment();
        view.showScrollView();
    }

    public void detachView() {
        view = null;
    }

    /** The card form's Pay: no gateway takes the card, so the payment ends unpaid. */
    public void onPay() {
        if (view == null) {
            return;
        }
        PaymentStore.getInstance().setPaid(false);
        view.showReceipt();
    }

    public void onBackRequested() {
        if (view != null) {
            view.showCancelDialog();
        }
    }

    public void onCancel() {
        if (view != null) {
            view.closeScreen();
        }
    }

    public void onConfirm() {
        onPay();
    }

    public void onTimeout() {
        if (view != null) {
            view.closeScreen();
        }
    }

    public void onPause() {
    }

    /** The timer stopped while paused runs on to the same deadline. */
    public void onResume() {
        if (view != null) {
            view.startPaymentTimer();
        }
    }
}
