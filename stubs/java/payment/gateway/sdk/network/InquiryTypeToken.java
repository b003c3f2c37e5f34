// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: the type a inquiry answer is read as.
package payment.gateway.sdk.network;

import com.google.gson.reflect.TypeToken;
import payment.gateway.sdk.model.InquiryResponse;

public class InquiryTypeToken extends TypeToken<InquiryResponse> {
    public InquiryTypeToken(ApiClient apiClient) {
        super();
    }
}
