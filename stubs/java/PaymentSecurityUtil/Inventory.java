// Stand-in for the payment plug-in's in-app billing client (package PaymentSecurityUtil, in no file): the products
// asked about and those the user owns. Written from Payment's calls.
package PaymentSecurityUtil;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addSkuDetails(SkuDetails details) {
        skuMap.put(details.getSku(), details);
    }

    public Map<String, SkuDetails> getSkuMap() {
        return skuMap;
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
