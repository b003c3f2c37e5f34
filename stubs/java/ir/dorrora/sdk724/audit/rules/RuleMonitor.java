// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the monitor of the SDK's device rules; it runs none. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.audit.rules;

public final class RuleMonitor {
    private static final RuleMonitor INSTANCE = new RuleMonitor();

    private boolean running;

    public void stop() {
        running = false;
    }

    private RuleMonitor() {
    }

    public static RuleMonitor getInstance() {
        return INSTANCE;
    }
}
