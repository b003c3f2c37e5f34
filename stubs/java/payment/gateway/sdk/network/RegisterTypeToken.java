// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the type a register answer is read as.
package payment.gateway.sdk.network;

import com.google.gson.reflect.TypeToken;
import payment.gateway.sdk.model.RegisterResponse;

public class RegisterTypeToken extends TypeToken<RegisterResponse> {
    public RegisterTypeToken(ApiClient apiClient) {
        super();
    }
}
