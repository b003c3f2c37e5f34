// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: where the keys the gateway gives a registered device are kept.
package payment.gateway.sdk.network;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyStorage {
    private final SharedPreferences preferences;

    public KeyStorage(Context context) {
        preferences = context.getSharedPreferences("payment_gateway_keys", Context.MODE_PRIVATE);
    }

    /** The stored key, or "" when the device has none. */
    public String read(String name) {
        return preferences.getString(name, "");
    }
}
