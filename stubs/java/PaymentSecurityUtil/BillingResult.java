// Stand-in for the payment plug-in's in-app billing client (package PaymentSecurityUtil, in no file): the answer of
// one billing call, a response code (0 is success) and its message. Written from Payment's calls.
package PaymentSecurityUtil;

public class BillingResult {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ERROR = 6;

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response: " + response + ")";
    }
}
