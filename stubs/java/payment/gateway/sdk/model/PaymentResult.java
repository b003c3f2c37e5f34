// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: a payment's outcome as the screen hands it back (its JSON is the result extra).
package payment.gateway.sdk.model;

import com.google.gson.Gson;

public class PaymentResult {
    public int resultCode;
    public String message;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
