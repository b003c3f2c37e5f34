// Stand-in for the payment plug-in's in-app billing client (package PaymentSecurityUtil, in no file): a product the
// user owns. Written from Payment's calls.
package PaymentSecurityUtil;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
