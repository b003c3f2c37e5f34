// Stand-in for the payment plug-in's in-app billing client (package PaymentSecurityUtil, in no file). The plug-in's
// billing service is not rebuilt: setup succeeds, an inventory query lists the products asked about with nothing
// owned, and every purchase answers unpaid. Answers come back on the main thread, as the service's do.
// Written from Payment's calls.
package PaymentSecurityUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ir.lansatia.plug_in.PluginUtils;

public class BillingHelper {

    public interface OnSetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, BillingResult result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean setupDone;
    private boolean asyncInProgress;

    public BillingHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnSetupFinishedListener listener, PluginUtils.PluginType plugin) {
        setupDone = true;
        main.post(() -> listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful")));
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    public void endAsyncOperation() {
        asyncInProgress = false;
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
            QueryInventoryFinishedListener listener) {
        asyncInProgress = true;
        Inventory inventory = new Inventory();
        if (querySkuDetails && moreSkus != null) {
            for (String sku : moreSkus) {
                inventory.addSkuDetails(new SkuDetails(sku));
            }
        }
        main.post(() -> {
            asyncInProgress = false;
            listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refresh successful"),
                    inventory);
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnPurchaseFinishedListener listener, String payload) {
        main.post(() -> listener.onPurchaseFinished(
                new BillingResult(BillingResult.ERROR, "Not paid: " + sku), null));
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        main.post(() -> listener.onConsumeFinished(purchase,
                new BillingResult(BillingResult.ITEM_UNAVAILABLE, "Not owned: " + purchase.getSku())));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
    }
}
