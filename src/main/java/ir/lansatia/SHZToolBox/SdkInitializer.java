package ir.lansatia.SHZToolBox;

import android.content.Context;

import data.ApiClient;

/**
 * Sets up the older toolbox's server client once, before the launcher's first requests (its caller is
 * ActionMainActivity).
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ApiClient.toolboxApi();
    }
}
