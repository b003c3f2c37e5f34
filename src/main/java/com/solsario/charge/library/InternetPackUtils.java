/*
 * Fetches internet package groups for the configured market and returns them as parsed
 * InternetPackageGroup objects, while a ProgressDialog is shown. getPackages sends a GET through
 * ApiClient.makeRequest and dismisses the dialog on both success and failure before calling back.
 */
package com.solsario.charge.library;

import android.app.ProgressDialog;
import android.content.Context;

import com.solsario.charge.library.interfaces.InternetPackCallback;
import com.solsario.charge.library.interfaces.NetworkCallback;
import com.solsario.charge.library.models.InternetPackageGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InternetPackUtils {
    /**
     * The dialog is created and shown from the given context straight away, so the context must be
     * able to host a ProgressDialog.
     */
    public static void getPackages(final Context context, final InternetPackCallback callback) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("\u0644\u0637\u0641\u0627\u064b \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...");
        progressDialog.show();

        // The path ends with SayanCharge.marketId and a fixed 23; no query parameters are sent.
        ApiClient.makeRequest("GET", "/internet_packages/" + SayanCharge.marketId + "/23", null, new NetworkCallback() {
            @Override
            public void onSuccess(int httpCode, JSONObject response) {
                progressDialog.dismiss();

                try {

                    // An error field is required here. ApiClient reports success when that field
                    // is absent, but getBoolean then throws, and the request ends in onError.
                    if(response.getBoolean("error"))
                        callback.onError();
                    else {
                        JSONArray jsonArray = response.getJSONArray("data");
                        List<InternetPackageGroup> list = new ArrayList<>();

                        // Entries that fail to parse are skipped, so the list can be shorter than
                        // the array or even empty. A missing or non-array data field gives onError
                        // instead.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                list.add(new InternetPackageGroup(jsonArray.getJSONObject(i)));
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }

                        callback.onSuccess(list);
                    }

                }catch (JSONException e){
                    callback.onError();
                }
            }

            @Override
            public void onFailure(com.solsario.charge.library.models.Error error) {
                progressDialog.dismiss();
                // The Error details are dropped, so callers only learn that the request failed.
                callback.onError();
            }
        });
    }
}
