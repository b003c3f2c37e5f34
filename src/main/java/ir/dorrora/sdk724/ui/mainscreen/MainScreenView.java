package ir.dorrora.sdk724.ui.mainscreen;

/**
 * What the card payment SDK's main screen shows at its presenter's word: the card, payment-method, payment
 * and receipt steps, the timers, messages and dialogs.
 */
public interface MainScreenView {
    void showReceipt();

    void showErrorMessage(String message);

    void showErrorToast();

    void showMessage(String message);

    void hideScrollView();

    void resetToMainScreen();

    void showScrollView();

    void showCardFragment();

    void showInfoDialog();

    void showPaymentMethodFragment();

    void showPaymentFragment();

    void showReceiptFragment();

    void startPaymentTimer();

    void startShortTimer();

    void showConfirmDialog();

    void showLongMessage();

    void closeScreen();

    String getCurrentScreenName();

    void showWarning();

    void showCancelDialog();

    void showLongNotice();
}
