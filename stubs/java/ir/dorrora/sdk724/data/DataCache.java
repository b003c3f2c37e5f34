// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the SDK's cache of the payment's data for one screen's life. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.data;

public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();

    private final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public void init(android.content.Context context) {
        values.clear();
    }

    public void clear() {
        values.clear();
    }

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }
}
