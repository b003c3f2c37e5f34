// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// makes the main screen's presenter and keeps the current one for the SDK's screens inside it.
// Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.ui.mainscreen;

public final class MainScreenPresenterFactory {
    private static MainScreenPresenter current;

    private MainScreenPresenterFactory() {
    }

    public static MainScreenPresenter create() {
        current = new MainScreenPresenter();
        return current;
    }

    /** The presenter of the open main screen, or null. */
    public static MainScreenPresenter current() {
        return current;
    }
}
