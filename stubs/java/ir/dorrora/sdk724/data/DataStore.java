// Stand-in for the card payment SDK (ir.dorrora.sdk724 / payment.sdk.app, in no file; a payment gateway is not rebuilt):
// the SDK's store of the payment's data for one screen's life. Written from SdkMainScreenActivity's calls.
package ir.dorrora.sdk724.data;

public final class DataStore {
    private static final DataStore INSTANCE = new DataStore();

    private android.app.Application application;

    public void init(android.app.Application application) {
        this.application = application;
    }

    public void clear() {
        application = null;
    }

    private DataStore() {
    }

    public static DataStore getInstance() {
        return INSTANCE;
    }
}
