// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the SDK's device rules; none is registered (the one rule in the tree, GPSInstallRule, needs the SDK's native library). Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.audit.rules;

public final class RuleRegistry {
    private static final RuleRegistry INSTANCE = new RuleRegistry();

    private android.content.Context context;

    public void init(android.content.Context context) {
        this.context = context.getApplicationContext();
    }

    public void clear() {
        context = null;
    }

    private RuleRegistry() {
    }

    public static RuleRegistry getInstance() {
        return INSTANCE;
    }
}
