// Stand-in for the payment gateway SDK (payment.gateway.sdk), which is not rebuilt: makes the result a check of the request gives.
package payment.gateway.sdk.validation;

import payment.gateway.sdk.model.PaymentResult;

public class RequestValidator {
    public PaymentResult createResult(int resultCode, String message) {
        PaymentResult result = new PaymentResult();
        result.resultCode = resultCode;
        result.message = message;
        return result;
    }
}
