// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the client that queues the SDK's requests.
package payment.gateway.sdk.network;

import android.content.Context;

public class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }
}
