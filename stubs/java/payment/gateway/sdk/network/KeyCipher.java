// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: opens the stored keys (kept Base64-encoded here).
package payment.gateway.sdk.network;

import android.util.Base64;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public class KeyCipher {
    public String decrypt(String stored) throws GeneralSecurityException, IOException {
        try {
            return new String(Base64.decode(stored, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new IOException("stored key is not Base64", e);
        }
    }
}
