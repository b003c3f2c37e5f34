// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the type a topup answer is read as.
package payment.gateway.sdk.network;

import com.google.gson.reflect.TypeToken;
import payment.gateway.sdk.model.TopUpResponse;

public class TopUpTypeToken extends TypeToken<TopUpResponse> {
    public TopUpTypeToken(ApiClient apiClient) {
        super();
    }
}
