// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the SDK's log of one payment; cleared with the screen. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.utils;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    private final java.util.List<String> lines = new java.util.ArrayList<>();

    public void clear() {
        lines.clear();
    }

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }
}
