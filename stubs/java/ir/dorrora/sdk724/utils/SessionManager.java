// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the SDK's payment session, open from init to clear. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.utils;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private String sessionId;

    public void init(android.content.Context context) {
        sessionId = java.util.UUID.randomUUID().toString();
    }

    public void clear() {
        sessionId = null;
    }

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
