// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: holds a payment's request bodies, keys and client, and
// sends the payments the screen does not send itself; the gateway is not rebuilt, so those are not paid.
package payment.gateway.sdk.network;

import android.content.Context;
import android.provider.Settings;
import com.google.gson.Gson;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONException;
import org.json.JSONObject;
import payment.gateway.sdk.contract.PaymentCallback;
import payment.gateway.sdk.contract.PaymentPresenterContract;
import payment.gateway.sdk.contract.ProgressView;
import payment.gateway.sdk.model.BillInquiry;
import payment.gateway.sdk.model.EncryptedRequest;
import payment.gateway.sdk.model.InquiryResponse;
import payment.gateway.sdk.model.NetResponse;
import payment.gateway.sdk.model.PaymentRequest;
import payment.gateway.sdk.model.RegisterRequest;
import payment.gateway.sdk.model.RegisterResponse;
import payment.gateway.sdk.model.ServerInfo;
import payment.gateway.sdk.model.TopUpResponse;

public class PaymentPresenter {
    public Context context;
    public Gson gson = new Gson();
    public TopUpResponse topUpResponse;
    public NetResponse netResponse;
    public SecretKeySpec secretKey;
    public KeyCipher keyCipher = new KeyCipher();
    public KeyStorage keyStorage;
    public EncryptedRequest encryptedRequest;
    public String requestBody;
    public ApiClient apiClient;
    public RegisterRequest registerRequest;
    public RegisterResponse registerResponse;
    public InquiryResponse inquiryResponse;
    public BillInquiry billInquiry;

    public PaymentPresenter() {
    }

    public PaymentPresenter(Context context, PaymentCallback callback, PaymentPresenterContract contract) {
        this.context = context;
        this.keyStorage = new KeyStorage(context);
        this.apiClient = new ApiClient(context);
    }

    /** The first object's fields, then the second's (the second wins a shared name). */
    public JSONObject mergeJson(String first, String second) {
        JSONObject merged = new JSONObject();
        try {
            for (String json : new String[]{first, second}) {
                JSONObject part = new JSONObject(json);
                for (Iterator<String> keys = part.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, part.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merged;
    }

    public byte[] encrypt(SecretKeySpec key, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /** A registered device's request goes on to the gateway, which is not rebuilt: nothing is sent. */
    public void proceed(PaymentRequest request) {
    }

    public void fillRegisterRequest(RegisterRequest request) {
        request.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void payBill(PaymentRequest request, ServerInfo serverInfo, ProgressView progressView) {
        progressView.showUnpaid();
    }

    public void payMerchant(PaymentRequest request, ServerInfo serverInfo, ProgressView progressView) {
        progressView.showUnpaid();
    }

    public void payCardToCard(PaymentRequest request, ServerInfo serverInfo, ProgressView progressView) {
        progressView.showUnpaid();
    }

    public void payService(PaymentRequest request, ServerInfo serverInfo, ProgressView progressView) {
        progressView.showUnpaid();
    }
}
