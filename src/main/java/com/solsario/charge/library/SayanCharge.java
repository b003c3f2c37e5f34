/*
 * Entry point of a charging library: initialize stores the application context and market ID,
 * checks the network permissions, and requests the gateway table, call-center number and support
 * email, which its callback caches in StorageUtils. A purchase maps its service, charge and price
 * to a product ID. generatePurchase then picks the gateway format for the current operator from
 * the stored table, or from a built-in default. If that format is the literal "online", a JSON
 * request is posted and the browser opens the returned payment page; otherwise the filled-in code
 * is dialed with ACTION_CALL. Every purchase path relies on initialize having set the static
 * appContext and marketId first.
 */
package com.solsario.charge.library;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import com.solsario.charge.library.interfaces.NetworkCallback;
import com.solsario.charge.library.models.InternetPackage;
import com.solsario.charge.library.utils.SayanUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SayanCharge {

    /**
     * Shared with StorageUtils, which reads it to open its preferences; null until initialize
     * runs.
     */
    static Context appContext;
    /**
     * Zero until initialize runs; the purchase methods treat any value below 1 as not initialized.
     */
    static int marketId;

    /**
     * initializes the library with the provided context and marketId
     * @param applicationContext a context; its application context is kept
     * @param _marketID            your MarketID
     */
    public static void initialize(Context applicationContext, int _marketID) {
        // Set before the permission checks and the request, because hasPermission and StorageUtils
        // both read appContext.
        appContext = applicationContext.getApplicationContext();
        marketId = _marketID;

        // ensure required permissions are in place
        requirePermission("android.permission.INTERNET");
        requirePermission("android.permission.ACCESS_NETWORK_STATE");

        // If the response's error flag is true, nothing is stored and the built-in defaults stay
        // in effect. A missing field stops storing at that point, so keys saved before it remain.
        NetworkCallback gatewaysCallback = new NetworkCallback() {

            @Override
            public void onSuccess(int requestId, JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("error"))
                        return;

                    JSONObject data = jsonObject.getJSONObject("data");
                    // The gateways object is cached as JSON text and parsed again by
                    // generatePurchase on every purchase.
                    StorageUtils.storeString("sayan_gateways", data.getJSONObject("gateways").toString());
                    StorageUtils.storeString("sayan_call_center", data.getString("call_center"));
                    StorageUtils.storeString("sayan_support_email", data.getString("support_email"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(com.solsario.charge.library.models.Error error) {

            }
        };

        // A purchase made before this callback has stored the table uses the default table in
        // generatePurchase.
        ApiClient.makeRequest("GET", "/gateways/" + marketId + "/23", null, gatewaysCallback);
    }

    static boolean hasPermission(String _permission) {
        return appContext.checkCallingOrSelfPermission(_permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Throws IllegalStateException quoting the exact manifest line, so a missing permission fails
     * during initialize rather than at the first request.
     */
    static void requirePermission(String _permission) {
        if (!hasPermission(_permission))
            throw new IllegalStateException("To use this functionality, add this to your AndroidManifest.xml:\n"
                    + "<uses-permission android:name=\"" + _permission + "\" />");
    }

    /**
     * Dials the filled-in gateway code, or hands off to purchaseOnline when the operator's gateway
     * for this product is "online". Example: serviceId 1 with price 10000 and charge 1 gives
     * product 0, which the default table maps to the *724 format.
     */
    public static void purchase(Context context, int price, int serviceId, int charge, boolean isOnly, int userId, String phone, String email){
        if (appContext == null)
            throw new RuntimeException("applicationContext is null. You must call SayanCharge.initialize(Context, int) before using this library.");
        if (marketId < 1)
            throw new RuntimeException("MarketID is not set. You must call SayanCharge.initialize(Context, int) before using this library.");

        int productId = getProductId(charge, price, serviceId, isOnly);
        // Count is fixed at 1; a null result means prepareGateway found no reseller type or code
        // for the product.
        String strcr = generatePurchase(price, productId, 1, userId, phone, marketId);
        if (strcr == null){
            Log.e("Sayan", "failed to prepare purchase structure");
            return;
        } else {
            Log.i("Sayan", "Purchase Structure: " + strcr);
        }

        // purchaseOnline repeats the initialization checks and recomputes the same product ID.
        if (strcr.toLowerCase(Locale.US).equals("online")){
            purchaseOnline(context, price, serviceId, charge, isOnly, userId, phone, email);
        } else {
            // Uri.encode escapes '#' as %23 so it is not read as a URI fragment.
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(strcr)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public static void purchaseOnline(Context context, int price, int serviceId, int charge, boolean isOnly, int userId, String phone, String email){
        if (appContext == null)
            throw new RuntimeException("applicationContext is null. You must call SayanCharge.initialize(Context, int) before using this library.");
        if (marketId < 1)
            throw new RuntimeException("MarketID is not set. You must call SayanCharge.initialize(Context, int) before using this library.");

        int productId = getProductId(charge, price, serviceId, isOnly);
        onlinePurchase(context, price, userId, phone, email, productId);
    }

    /**
     * Posts the purchase fields and, on a response without the error flag, opens the payment page
     * in a browser. The dialog is shown just before the request and dismissed in both callbacks. A
     * JSONException while building the body skips the dialog and the request entirely.
     */
    private static void onlinePurchase(Context context, int price, int userId, String phone, String email, int productId) {
        try {
            JSONObject postData = new JSONObject();
            postData.put("mkt", marketId);
            postData.put("prc", price);
            postData.put("usrid", userId);
            postData.put("prd", productId);
            postData.put("cnt", 1);
            // Only the phone is normalized; the email is sent as given, and JSONObject.put drops a
            // key whose value is null.
            postData.put("phn", SayanUtils.normalizePhoneNumber(phone));
            postData.put("eml", email);

            // Built from the caller's context rather than appContext, because a dialog needs a
            // window to attach to.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("\u0644\u0637\u0641\u0627\u064b \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...");

            NetworkCallback purchaseCallback = new NetworkCallback() {

                @Override
                public void onSuccess(int requestId, JSONObject jsonObject) {
                    progressDialog.dismiss();

                    try {
                        // The dialog is already dismissed at this point, so an error response ends
                        // without any further action.
                        if (jsonObject.getBoolean("error"))
                            return;

                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        JSONObject values = data.getJSONObject("values");

                        Intent goToBank = new Intent(Intent.ACTION_VIEW);
                        // Both the target URL and the JSON of the form values travel as query
                        // parameters, so each is URL-encoded as UTF-8.
                        goToBank.setData(Uri.parse("https://www.charge-portal.example/postdata.php?url="
                                + URLEncoder.encode(url, "UTF-8")
                                + "&data="
                                + URLEncoder.encode(values.toString(), "UTF-8")));
                        goToBank.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(goToBank);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(com.solsario.charge.library.models.Error error) {
                    progressDialog.dismiss();
                }
            };
            progressDialog.show();
            ApiClient.makeRequest("POST", "/purchase", postData, purchaseCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as purchase, but takes the price and product ID from the package
     * instead of calling getProductId. A null package returns before the initialization checks
     * run.
     */
    public static void purchaseInternetPackage(Context context, InternetPackage internetPackage, int userId, String phone, String email) {
        if (internetPackage == null)
            return;

        if (appContext == null)
            throw new RuntimeException("applicationContext is null. You must call SayanCharge.initialize(Context, int) before using this library.");
        if (marketId < 1)
            throw new RuntimeException("MarketID is not set. You must call SayanCharge.initialize(Context, int) before using this library.");

        int price = internetPackage.getPrice();
        String strcr = generatePurchase(price, internetPackage.getId(), 1, userId, phone, marketId);
        Log.i("STRCR", strcr);
        if (strcr.toLowerCase(Locale.US).equals("online")) {
            // Unlike purchase, this calls onlinePurchase directly with the package's ID.
            onlinePurchase(context, price, userId, phone, email, internetPackage.getId());
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(strcr)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
    }

    public static String getCallCenterNumber() {
        // Returns the value stored by initialize's callback, or the built-in default until one has
        // been stored.
        return StorageUtils.getString("sayan_call_center", "02155501234");
    }

    public static String getSupportEmail() {
        return StorageUtils.getString("sayan_support_email", "support@charge-portal.example");
    }

    /**
     * For serviceId 1 the key is price + charge: price 20000 with charge 2 gives key 20002 and
     * product 8. For serviceId 2, the table is used only for charge 2; charges 1 and 3 pick by
     * isOnly, and any other charge returns 0. ServiceIds 5 and 7 are fixed, and every other
     * service returns -1.
     */
    private static int getProductId(int charge, int price, int serviceId, boolean isOnly) {
        SparseArray<Integer> charges = new SparseArray<>();

        switch (serviceId) {
            case 1:
                charges.put(10001, 0);
                charges.put(20001, 1);
                charges.put(50001, 2);
                charges.put(100001, 3);
                charges.put(200001, 12);
                charges.put(10002, 13);
                charges.put(20002, 8);
                charges.put(50002, 9);
                charges.put(100002, 10);
                charges.put(200002, 11);
                charges.put(20003, 15);
                charges.put(50003, 16);
                charges.put(100003, 17);
                charges.put(200003, 18);
                charges.put(500003, 20);
                charges.put(20004, 4);
                charges.put(50004, 5);
                charges.put(100004, 6);
                charges.put(200004, 7);

                // Example: price 500000 with charge 3 gives key 500003 and product 20.
                return charges.get(price + charge);
            case 2: {
                int productId = 0;
                switch (charge) {
                    case 1:
                        productId = isOnly ? 41 : 40;
                        break;
                    case 2:
                        charges.put(10002, 51);
                        charges.put(20002, 52);
                        charges.put(50002, 53);
                        charges.put(100002, 54);
                        charges.put(200002, 55);

                        // Only charge-2 keys exist here, so price 10000 gives key 10002 and
                        // product 51.
                        productId = charges.get(price + charge);
                        break;
                    case 3:
                        productId = isOnly ? 61 : 60;
                        break;
                }

                return productId;
            }
            case 5:
                return 43;
            case 7:
                return 44;
            default:
                return -1;
        }
    }

    /**
     * Returns the first gateway format, in key order, whose product list contains productId. A
     * matching "online" key is returned as is; any other match is filled in through
     * prepareGateway. Product IDs above 5000 match any listed ID above 5000. If nothing matches,
     * or the table fails to parse or lacks the operator, the first default format is used.
     */
    private static String generatePurchase(int price, int productId, int count, int userId, String phone, int marketid) {
        // The table maps operator keys to objects whose keys are gateway formats with @@NAME@@
        // placeholders, or "online", each listing the product IDs it serves. This literal is used
        // until initialize has stored a table.
        String gatewayString = StorageUtils.getString("sayan_gateways", "{\"1\":{\"*724*10176061*@@PRICE@@*@@USERID@@*@@PID@@*@@COUNT@@*@@PHONE@@*@@MARKET@@#\":[0,1,2,3,4,5,6,7,12,15,16,17,18,20,40,41,43,44,45,60,300],\"*788*97*124494@@CR_TYPE@@@@CR_PID@@@@USERID@@@@MARKET@@@@PID@@@@TZ@@@@PHONE@@*@@PRICE@@#\":[8,9,10,11,13,51,52,53,54,55],\"online\":[999]},\"2\":{\"*724*10176061*@@PRICE@@*@@USERID@@*@@PID@@*@@COUNT@@*@@PHONE@@*@@MARKET@@#\":[0,1,2,3,4,5,6,7,12,15,16,17,18,20,40,41,43,44,45,60,300],\"*788*97*124494@@CR_TYPE@@@@CR_PID@@@@USERID@@@@MARKET@@@@PID@@@@TZ@@@@PHONE@@*@@PRICE@@#\":[8,9,10,11,13,51,52,53,54,55],\"online\":[999]},\"3\":{\"*724*10176061*@@PRICE@@*@@USERID@@*@@PID@@*@@COUNT@@*@@PHONE@@*@@MARKET@@#\":[0,1,2,3,4,5,6,7,12,15,16,17,18,20,40,41,43,44,45,60,300],\"*788*97*124494@@CR_TYPE@@@@CR_PID@@@@USERID@@@@MARKET@@@@PID@@@@TZ@@@@PHONE@@*@@PRICE@@#\":[8,9,10,11,13,51,52,53,54,55],\"online\":[999]},\"4\":{\"online\":[0,1,2,3,4,5,6,7,12,15,16,17,18,20,40,41,43,44,45,60,300,999,8,9,10,11,13,51,52,53,54,55]}}");

        Log.i("Sayan:GATEWAYS", gatewayString);

        try {
            JSONObject json = new JSONObject(gatewayString);
            // The operator value is turned into text to form the key; getJSONObject throws
            // JSONException when that key is absent, which drops to the default format below.
            JSONObject opGateways = json.getJSONObject("" + SayanUtils.getOperator(appContext));

            for (Iterator<String> iterator = opGateways.keys(); iterator.hasNext(); ) {
                String key = iterator.next();

                JSONArray arrayPids = opGateways.getJSONArray(key);
                for (int i = 0; i < arrayPids.length(); i++) {
                    int pid = arrayPids.getInt(i);
                    if (pid == productId) {
                        // Case is ignored in the match, but the key is returned unchanged, and
                        // callers compare it again in lower case.
                        if (key.toLowerCase(Locale.US).equals("online"))
                            return key;
                        return prepareGateway(key, price, productId, count, userId, phone, marketid);
                    } else if (productId > 5000) {
                        if (pid > 5000) {
                            if (key.toLowerCase(Locale.US).equals("online"))
                                return key;
                            return prepareGateway(key, price, productId, count, userId, phone, marketid);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: with the default table, product -1 from an unknown service matches no list, so
        // this format is filled in with -1.
        return prepareGateway("*724*10176061*@@PRICE@@*@@USERID@@*@@PID@@*@@COUNT@@*@@PHONE@@*@@MARKET@@#", price, productId, count, userId, phone, marketid);
    }

    /**
     * Formats starting with *720*97 or *788*97 get the reseller layout with zero-padded fields;
     * all other formats get plain decimal values. Every result is reduced to digits, '*' and '#'.
     */
    private static String prepareGateway(String format, int price, int productId, int count, int userId, String phone, int marketId) {
        if (format.startsWith("*720*97") || format.startsWith("*788*97")) {
            String productType = getChargeResellerProductType(productId);
            String productCode = getChargeResellerProductId(productId);

            if (productType != null && productCode != null) {
                // The padded user, market and product fields plus the TZ filler total 19
                // characters, so tzLen must not be negative. When the padded fields are 7, 4 and 4
                // characters long, tzLen is 19 - 15 = 4 and kTZ is "0000".
                String _userId = SayanUtils.leadingZeros("" + userId, 7);
                String _marketId = SayanUtils.leadingZeros("" + marketId, 4);
                String _productId = SayanUtils.leadingZeros("" + productId, 4);

                int tzLen = 19 - (_userId.length() + _marketId.length() + _productId.length());
                char[] tz = new char[tzLen];
                // A new char array holds '\0' in every slot, and each of those is turned into '0'.
                String kTZ = new String(tz).replace("\0", "0");

                // Type and code are substituted first. A phone shorter than 10 characters is
                // replaced by a zero-filled value from trailingZeros.
                return format
                        .replace("@@CR_TYPE@@", productType)
                        .replace("@@CR_PID@@", productCode)
                        .replace("@@USERID@@", _userId)
                        .replace("@@MARKET@@", _marketId)
                        .replace("@@PID@@", _productId)
                        .replace("@@TZ@@", kTZ)
                        .replace("@@PHONE@@", phone.length() >= 10 ? SayanUtils.normalizePhoneNumber(phone) : SayanUtils.trailingZeros("0", 11))
                        .replace("@@PRICE@@", "" + price)
                        .replaceAll("[^\\d*#]", "");
            } else {
                // purchase logs this null as a failed purchase structure and stops.
                return null;
            }
        }

        // The final filter drops every character other than digits, '*' and '#'. For example, the
        // '-' of product -1 is removed, leaving 1.
        return format
                .replace("@@PRICE@@", "" + price)
                .replace("@@PID@@", "" + productId)
                .replace("@@COUNT@@", "" + count)
                .replace("@@USERID@@", "" + userId)
                .replace("@@PHONE@@", phone.length() >= 10 ? SayanUtils.normalizePhoneNumber(phone) : "0")
                .replace("@@MARKET@@", "" + marketId)
                .replaceAll("[^\\d*#]", "");
    }

    /**
     * Gives "3" for product 700, "2" for 1 to 39, and "1" for the listed card products. Anything
     * else, including 0, gives null.
     */
    private static String getChargeResellerProductType(int productId) {
        if (productId == 700)
            return "3";
        else if (productId > 0 && productId < 40)
            return "2";
        else {
            int[] pShareForCard = {40, 41, 43, 44, 51, 52, 53, 54, 55, 60, 61};
            if (SayanUtils.containsInt(pShareForCard, productId))
                return "1";
        }

        return null;
    }

    /**
     * IDs without an entry, such as 45 or 300, give null, which makes prepareGateway return null
     * for reseller formats.
     */
    private static String getChargeResellerProductId(int productId) {
        HashMap<Integer, String> productIds = new HashMap<>();
        productIds.put(0, "200");
        productIds.put(1, "200");
        productIds.put(2, "200");
        productIds.put(3, "200");
        productIds.put(12, "200");
        productIds.put(13, "100");
        productIds.put(8, "100");
        productIds.put(9, "100");
        productIds.put(10, "100");
        productIds.put(11, "100");
        productIds.put(15, "300");
        productIds.put(16, "300");
        productIds.put(17, "300");
        productIds.put(18, "300");
        productIds.put(20, "300");
        productIds.put(4, "400");
        productIds.put(5, "400");
        productIds.put(6, "400");
        productIds.put(7, "400");
        productIds.put(40, "200");
        productIds.put(41, "210");
        productIds.put(43, "230");
        productIds.put(44, "220");
        productIds.put(51, "100");
        productIds.put(52, "100");
        productIds.put(53, "100");
        productIds.put(54, "100");
        productIds.put(55, "100");
        productIds.put(60, "300");
        productIds.put(61, "310");
        productIds.put(700, "000");

        if (productIds.containsKey(productId))
            return productIds.get(productId);

        return null;
    }
}
