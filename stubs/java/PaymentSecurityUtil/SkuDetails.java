// Stand-in for the payment plug-in's in-app billing client (package PaymentSecurityUtil, in no file): a product on
// sale, known by its SKU. Written from Payment's calls (the product list shows it as its text).
package PaymentSecurityUtil;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return sku;
    }
}
