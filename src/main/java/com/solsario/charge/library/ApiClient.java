/*
 * Sends HTTP requests to one fixed base address and turns the replies into callback results.
 * makeRequest checks the library context and connectivity. It then builds, on a new thread, either
 * a GET with URL-encoded query parameters or a POST with a JSON body, attaching the stored token
 * and userId values. A 2xx reply is parsed as JSON: an "error": true flag becomes a failure with a
 * code and message, and otherwise any token, usrid or credit under "data" is saved to storage
 * before success is reported. Other replies, except 304, and parse or I/O errors become failures
 * whose messages come from getErrorMessage.
 */
package com.solsario.charge.library;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.solsario.charge.library.interfaces.NetworkCallback;
import com.solsario.charge.library.utils.SayanUtils;

import g.aa;
import g.u;
import g.v;
import g.y;
import g.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class ApiClient {

    /**
     * Joins every key as key=value with & between them; only the values go through Uri.encode, and
     * keys are inserted as they are. For example {"a":1,"b":"x y"} gives a=1&b=x%20y, in
     * JSONObject's key iteration order. A null object gives an empty string, and a key whose get
     * throws is skipped.
     */
    private static String constructGetParams(JSONObject params) {
        if (params != null) {
            List<String> paramsList = new ArrayList<>();
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();

                try {
                    paramsList.add(key + "=" + Uri.encode(params.get(key).toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return TextUtils.join("&", paramsList);
        } else {
            return "";
        }
    }

    /**
     * Precondition: SayanCharge.appContext must be set, or this throws on the caller's thread
     * before any network work starts. When no network is available, the -1 failure is sent
     * directly from this call and no thread is started.
     */
    static void makeRequest(final String method, final String uri, final JSONObject jsonObject, final NetworkCallback callbackFunction) {
        if (SayanCharge.appContext == null)
            throw new RuntimeException("applicationContext is null. You must call SayanCharge.initialize(Context, int) before using this library.");

        if (SayanUtils.isNetworkAvailable(SayanCharge.appContext)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // A new client is built for every request, with durations of 15, 15 and 30
                    // seconds; no client is shared between calls.
                    v client = new v.a_2()
                            .a(15, TimeUnit.SECONDS)
                            .c(15, TimeUnit.SECONDS)
                            .b(30, TimeUnit.SECONDS)
                            .a();

                    // Read again on every request, so a token saved from an earlier reply is used
                    // by the next request; missing values become empty strings.
                    String token = StorageUtils.getString("SHARJAPP_token", "");
                    String userId = StorageUtils.getString("SHARJAPP_userId", "");
                    String url = "https://api.topup-service.example/v2" + uri;

                    Log.i("ApiClientDebug", url);

                    aa response;
                    y request = null;

                    try {
                        if (method.equalsIgnoreCase("GET")) {
                            // The query string is added only when the object has at least one key,
                            // so a null or empty object leaves the URL unchanged.
                            if (jsonObject != null && jsonObject.length() >= 1)
                                url += "?" + constructGetParams(jsonObject);
                            Log.i("ApiClientDebug", url);
                            request = new y.a_2()
                                    .a(url)
                                    .b("token", token)
                                    .b("userId", userId)
                                    .a();
                        } else if (method.equalsIgnoreCase("POST")) {
                            // A null jsonObject sends an empty body instead of failing.
                            z body = z.a(u.a("application/json; charset=utf-8"), jsonObject != null ? jsonObject.toString() : "");
                            request = new y.a_2()
                                    .a(url)
                                    .b("token", token)
                                    .b("userId", userId)
                                    .a(body)
                                    .a();
                        }

                        // Blocks this worker thread. An IOException here, or while reading the
                        // body, goes to the catch below and is reported as code -200.
                        response = client.a(request).a();
                        int httpCode = response.c();

                        String stringResponse = response.h().f();

                        // Only 2xx bodies are parsed. A body that is not a JSON object throws
                        // JSONException, which is reported as -200.
                        if (httpCode >= 200 && httpCode < 300) {
                            JSONObject jsonResponse = new JSONObject(stringResponse);

                            if (jsonResponse.has("error") && jsonResponse.getBoolean("error")) {
                                int errorCode;
                                String errorMessage;

                                // msg is first read as an int and mapped through getErrorMessage,
                                // so msg -4 gives code -4 with its message. If msg is text, that
                                // text is used as is with code 0. If msg is missing, code -2 is
                                // used.
                                try {
                                    errorCode = jsonResponse.getInt("msg");
                                    errorMessage = getErrorMessage(errorCode);
                                } catch (JSONException jsonException) {
                                    try {
                                        errorCode = 0;
                                        errorMessage = jsonResponse.getString("msg");
                                    } catch (JSONException e) {
                                        errorCode = -2;
                                        errorMessage = getErrorMessage(errorCode);
                                    }
                                }

                                CallbackExecutor.sendOnFailure(callbackFunction, new com.solsario.charge.library.models.Error(errorCode, errorMessage));
                            } else {
                                // Later requests read these stored values at the top of run. If
                                // data is not an object, or a field read fails, the exception is
                                // logged and success is still reported.
                                if (jsonResponse.has("data")) {
                                    try {
                                        JSONObject dataJsonObject = jsonResponse.getJSONObject("data");

                                        if (dataJsonObject.has("token"))
                                            StorageUtils.storeString("SHARJAPP_token", dataJsonObject.getString("token"));

                                        if (dataJsonObject.has("usrid"))
                                            StorageUtils.storeString("SHARJAPP_userId", dataJsonObject.getString("usrid"));

                                        if (dataJsonObject.has("credit"))
                                            StorageUtils.storeLong("credit", dataJsonObject.getLong("credit"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                CallbackExecutor.sendOnSuccess(callbackFunction, httpCode, jsonResponse);
                            }
                        } else if (httpCode != 304) {
                            CallbackExecutor.sendOnFailure(callbackFunction, new com.solsario.charge.library.models.Error(httpCode, getErrorMessage(httpCode)));
                        }
                    } catch (JSONException | IOException e) {
                        CallbackExecutor.sendOnFailure(callbackFunction, new com.solsario.charge.library.models.Error(-200, getErrorMessage(-200)));
                    }
                }
            });

            thread.start();
        } else {
            CallbackExecutor.sendOnFailure(callbackFunction, new com.solsario.charge.library.models.Error(-1, getErrorMessage(-1)));
        }
    }

    /**
     * Maps codes to fixed messages. Any code without a case, including HTTP statuses, -1 and -200,
     * falls to the default branch, whose text is the same as the -2 text.
     */
    static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case -2:
                return "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\u060c \u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u067e\u0648\u0632\u0634 \u0645\u06cc \u0637\u0644\u0628\u06cc\u0645";
            case -3:
                return "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            case -4:
                return "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a \u0648 \u06cc\u0627 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u062b\u0628\u062a \u0646\u0627\u0645 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f";
            case -5:
                return "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0645\u0628\u0644\u063a \u06a9\u0633\u0631 \u0634\u062f\u0647 \u0628\u0647 \u0627\u0639\u062a\u0628\u0627\u0631 \u0634\u0645\u0627 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f.";
            case -10:
                return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a";
            case -50:
                return "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f";
            case -11:
                return "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u062f\u0644\u06cc\u0644 \u06a9\u0627\u0641\u06cc \u0646\u0628\u0648\u062f\u0646 \u0627\u0639\u062a\u0628\u0627\u0631 \u0644\u063a\u0648 \u0634\u062f";
            default:
                return "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\u060c \u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u067e\u0648\u0632\u0634 \u0645\u06cc \u0637\u0644\u0628\u06cc\u0645";
        }
    }
}
