/*
 * Sends the SDK's HTTP traffic, with every request going through one shared OkHttpClient and,
 * except for the two lookups that build a request without a Gson body, carrying a model serialized
 * with Gson as a JSON body. Calls that return data take a JsonCallback whose generic arguments
 * decide what Gson parses: the success type for a successful response, DefaultErrorModel for a
 * code of 400 or more. Fire-and-forget reports pass EMPTY_CALLBACK, so the caller never learns of
 * their outcome. All requests are enqueued through FirebasePerfOkHttpClient and complete
 * asynchronously.
 */
package network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ir.tapsell.plus.ErrorLogBuilder;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.LocationEuropean;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;

import sdk.SdkContext;
import sentry.SentryEvent;

import okhttp3.logging.HttpLoggingInterceptor;

public class WebServices {

    /**
     * Shared by every JSON body built below, so all of them declare UTF-8 JSON.
     */
    private static final MediaType JSON_MEDIA_TYPE = //
            MediaType.e("application/json; charset=utf-8");

    /**
     * With NONE the logging interceptor records no traffic; change this one constant to see
     * requests and responses.
     */
    private final static HttpLoggingInterceptor.Level LOG_LEVEL = //
            HttpLoggingInterceptor.Level.NONE;
    /**
     * A single static client serves every method here, so the interceptors constructed below run
     * for each call made through it.
     */
    private static final OkHttpClient CLIENT = //
            new OkHttpClient.Builder()//
                    .a(new HttpLoggingInterceptor()//
                            .setLevel(LOG_LEVEL))//
                    .a(new Interceptor() {

                        @NonNull
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            Request r = chain.request();
                            // The method and body are copied from the original request so the
                            // rebuilt one is sent exactly as built, apart from the User-Agent
                            // value.
                            return chain.proceed(r.newBuilder()//
                                    .e("User-Agent", SdkContext.getInstance().getUserAgent())//
                                    .method(r.method(), r.body())//
                                    .build());

                        }
                    })//
                    .build();

    /**
     * The report body is whatever ErrorLogBuilder produces for these arguments, serialized by Gson
     * at call time.
     */
    public static void sendErrorReport(Context context, String errorTitle, String errorDetail) {
        Logger.log(false, "WebServices", "sendErrorReport");
        Request httpRequest = new Request.Builder()
                .l("https://api.adservice.example/v2/sdk-error-log")
                .h(RequestBody.create(JSON_MEDIA_TYPE,
                        new Gson().toJson(ErrorLogBuilder.build(context, errorTitle, errorDetail))))
                .build();
        // Asynchronous; with EMPTY_CALLBACK any failure or error reply is silently dropped.
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), EMPTY_CALLBACK);

    }


    /**
     * The requestId is pasted into the path as given, with no escaping; for example "abc" gives
     * event/impression/abc, and a null requestId makes String.replace throw before any request is
     * built.
     */
    public static void sendImpressionReport(String requestId, WaterfallReportModel report) {
        Logger.log(false, "WebServices", "send report");
        Request httpRequest = new Request.Builder()
                .l("https://mediation.adservice.example/"
                        + "event/impression/{requestId}".replace("{requestId}", requestId))
                .h(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(report)))
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), EMPTY_CALLBACK);
    }

    /**
     * The response is parsed into WaterfallModel or DefaultErrorModel according to the callback's
     * type arguments; if the response has no body, none of the callback's methods runs.
     */
    public static void getWaterfall(String applicationKey, String zoneId, WaterfallRequestModel waterfallRequestModel,
                                    JsonCallback<WaterfallModel, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "get water fall");
        Request httpRequest = new Request.Builder()
                .l("https://mediation.adservice.example/"
                        + "waterfall/{appId}/{zoneId}".replace("{appId}", applicationKey).replace("{zoneId}", zoneId))
                .e("user-id", SdkContext.getInstance().getUserId())
                .e("sdk-version-name", "2.2.3")
                .e("sdk-version-code", String.valueOf(200200399))
                .h(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(waterfallRequestModel)))
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), callback);
    }

    /**
     * The body is SdkContext's adNetworkListRequest as it stands when this method is called.
     */
    public static void getAdNetworkList(String applicationKey, JsonCallback<AdNetworkListModel, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "get ad network list");
        Request httpRequest = new Request.Builder()
                .l("https://mediation.adservice.example/" + "{appId}/ids".replace("{appId}", applicationKey))
                .e("platform", "android")
                .e("sdk-version-name", "2.2.3")
                .e("sdk-version-code", String.valueOf(200200399))
                .h(RequestBody.create(JSON_MEDIA_TYPE,
                        new Gson().toJson(SdkContext.getInstance().adNetworkListRequest)))
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), callback);
    }


    /**
     * No body is serialized here; the callback receives a LocationEuropean on success.
     */
    public static void getLocationEuropean(final JsonCallback<LocationEuropean, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "getSdkConfigurations");
        String url = "https://api.adservice.example/v2/location/european";
        Request request = new Request.Builder()
                .l(url)
                .d()
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(request), callback);
    }

    /**
     * The target address and auth value come from the caller and are sent unchanged.
     */
    public static void sendSentryEvent(SentryEvent event, String sentryUrl, String authHeader) {
        Logger.log(false, "WebServices", "sending sentry event payload");
        Request httpRequest = new Request.Builder()
                .l(sentryUrl)
                .e("X-Sentry-Auth", authHeader)
                .h(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(event)))
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), EMPTY_CALLBACK);
    }

    /**
     * Same shape as sendImpressionReport, but the requestId fills the event/request path instead.
     */
    public static void sendRequestEvents(String requestId, WaterfallReportModel report) {
        Logger.log(false, "WebServices", "sendRequestEvents() Called.");
        Request httpRequest = new Request.Builder()
                .l("https://mediation.adservice.example/"
                        + "event/request/{requestId}".replace("{requestId}", requestId))
                .h(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(report)))
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(httpRequest), EMPTY_CALLBACK);
    }

    /**
     * The apiKey is appended to the query string without encoding, so characters such as '&' would
     * change the query.
     */
    public static void getSdkConfigurations(final String apiKey, final JsonCallback<SdkConfigurationModel, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "getSdkConfigurations");
        String url = "https://mediation.adservice.example/config?secretKey=" + apiKey;
        Request request = new Request.Builder()
                .l(url)
                .e("content-type", "application/json")
                .e("platform", "android")
                .e("sdk-version-name", "2.2.3")
                .e("sdk-version-code", String.valueOf(200200399))
                .d()
                .build();
        FirebasePerfOkHttpClient.enqueue(CLIENT.newCall(request), callback);
    }

    /**
     * Declared as an anonymous subclass with concrete type arguments because JsonCallback's
     * constructor casts the generic superclass to ParameterizedType and reads both arguments from
     * it. Every method is empty, so successes, error replies and failures all end here; a parse
     * failure still has its stack trace printed by onResponse first.
     */
    private static final JsonCallback<Void, DefaultErrorModel> EMPTY_CALLBACK = //
            new JsonCallback<Void, DefaultErrorModel>() {

                @Override
                public void onSuccess(Call call, Void response) {

                }

                @Override
                public void onError(Call call, DefaultErrorModel errorResponse) {

                }

                @Override
                public void handleFailure(Call call, Throwable t) {
                    // failures are ignored
                }
            };
}
