// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the type a net answer is read as.
package payment.gateway.sdk.network;

import com.google.gson.reflect.TypeToken;
import payment.gateway.sdk.model.NetResponse;

public class NetTypeToken extends TypeToken<NetResponse> {
    public NetTypeToken(ApiClient apiClient) {
        super();
    }
}
