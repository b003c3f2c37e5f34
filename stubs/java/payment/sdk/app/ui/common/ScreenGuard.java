// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the guard against a second tap while a step of the payment runs. Written from SdkMainScreenActivity's calls.
package payment.sdk.app.ui.common;

public final class ScreenGuard {
    private static boolean busy;

    private ScreenGuard() {
    }

    /** Takes the guard; false while another step holds it. */
    public static synchronized boolean acquire() {
        if (busy) {
            return false;
        }
        busy = true;
        return true;
    }

    public static synchronized void reset() {
        busy = false;
    }

    public static synchronized void release() {
        busy = false;
    }
}
