/*
 * Static entry point of the SDK: it initializes shared state once, loads a cached or freshly
 * fetched server configuration, queues ad requests and launches the ad activity for ads already
 * held by AdManager. Shared static fields carry state across calls: the initialized flag, the app
 * key, pending consent, the Application and the IAB manager. Callers must run init or
 * initWithTrace before requestAd or buildRequestUrl, because both return early while the flag is
 * false. Argument checks run on the caller's thread. Loading and showing run through TaskRunner in
 * the background, and show errors and activity launches are posted back to the main thread.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.AdManager;
import ads.AdRequest;

import callback.ApiCallback;

import data.AppSettings;
import data.ParamsSerializer;

import http.ApiCall;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import ir.tapsell.sdk.advertiser.TapsellShowListenerManager;
import ir.tapsell.sdk.iab.IabManager;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.utils.ErrorReporter;
import ir.tapsell.sdk.utils.ExtraParamsValidator;
import ir.tapsell.sdk.utils.SdkUtils;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;

import lifecycle.AppLifecycleTracker;

import logging.TapsellLogger;

import network.ApiClient;
import network.UrlProvider;

import tasks.StartupTasks;
import tasks.TaskRunner;

public class TapsellPlatformController {
    /**
     * initSdk sets this to true before finishInit runs in the background, so requests can pass
     * this check while configuration is still loading.
     */
    public static boolean initialized = false;
    /**
     * initSdk overwrites this on every call, even when the SDK is already initialized.
     */
    public static String appKey = null;
    /**
     * applyConsent stores the consent value here when it is called before initialization.
     */
    public static boolean pendingConsent = false;
    /**
     * Set by init and initWithTrace. Used as the argument when an IabManager is created.
     */
    private static Application application;

    /**
     * Created only when a cached or fetched configuration reports IAB as enabled. Otherwise it
     * stays null.
     */
    private static IabManager iabController;

    /**
     * Returns null if the SDK is not initialized or the extra params are invalid. Otherwise it
     * returns the zone's ad URL followed by the URL-encoded serialized params. If encoding throws,
     * it logs and returns the bare URL with no params.
     */
    public static String buildRequestUrl(String zoneId, HashMap<String, String> extraParams) {
        if (!initialized) {
            TapsellLogger.logError("Tapsell must be initialized before requesting ad");
            return null;
        } else if (!ExtraParamsValidator.getInstance().isValid(extraParams)) {
            TapsellLogger.logError("ExtraParams is not valid.");
            return null;
        }
        String requestUrl = UrlProvider.getAdUrl(zoneId);
        try {
            requestUrl += SdkUtils.urlEncode(ParamsSerializer.serialize(extraParams));
        } catch (UnsupportedEncodingException e) {
            TapsellLogger.logException("TapsellPlatformController", e.getMessage(), e);
        }
        return requestUrl;
    }

    private static void initSdk(Application context, String applicationId, final String appKey) {
        // The key is assigned before the guard, so a repeat call changes the key but registers
        // nothing again.
        TapsellPlatformController.appKey = appKey;
        if (initialized) {
            return;
        }
        // Lifecycle tracking, the SdkManager context and AppSettings are all set up before the
        // flag turns true, so code that checks the flag sees them ready.
        AppLifecycleTracker.getInstance().register(context);
        SdkManager.getInstance().attachContext(context);
        AppSettings.init(context, applicationId);
        initialized = true;
        // Heavy setup moves off the calling thread. Callers return before the configuration and
        // startup tasks finish.
        TaskRunner.runInBackground(() -> finishInit(applicationId, context));
    }

    /**
     * With a null context it logs and returns without touching any state. The tracking id is
     * applied even when initSdk returns early on a repeat call.
     */
    public static void init(Application context, String applicationId, String appKey, final String trackingId) {
        if (context == null) {
            TapsellLogger.logError("Context is Null");
            return;
        }
        application = context;
        initSdk(context, applicationId, appKey);
        setTrackingId(trackingId);
    }
    
    /**
     * Uses the cached configuration if there is one and does not fetch again. With no cache it
     * fires a network request, so IAB setup then happens in that request's callback.
     */
    private static void loadConfiguration(final Context context) {
        SdkConfigurationResponseModel sdkConfiguration = SdkUtils.getSdkConfiguration();
        if (sdkConfiguration == null) {
            requestSdkConfiguration(context, AppSettings.getInstance().getApplicationId());
        } else if (sdkConfiguration.isIabEnabled()) {
            iabController = new IabManager(application);
        }
    }

    /**
     * Only a successful response changes state. onError and onFailure do nothing, so a failed
     * fetch leaves no saved configuration and no IabManager, and nothing here retries.
     */
    private static void requestSdkConfiguration(final Context context, String applicationId) {
        ApiClient.getSdkConfiguration(applicationId, new ApiCallback<SdkConfigurationResponseModel, DefaultErrorModel>() {
            @Override
            public void onSuccess(ApiCall<SdkConfigurationResponseModel> call, SdkConfigurationResponseModel response) {
                // The response is saved through SdkManager before the apply calls that follow.
                SdkManager.getInstance().saveConfiguration(response, context);
                SdkManager.getInstance().applySettings();
                SdkManager.getInstance().setLocationDisabled(response.getDisableLocation(), context);
                SdkUtils.applyConfiguration();
                if (response.isIabEnabled()) {
                    iabController = new IabManager(application);
                }
            }

            @Override
            public void onError(ApiCall<SdkConfigurationResponseModel> call, DefaultErrorModel errorModel) {
            }

            @Override
            public void onFailure(ApiCall<SdkConfigurationResponseModel> call, Throwable throwable) {
            }
        });
    }

    /**
     * Passes null extraParams, so validation and the built AdRequest both receive null.
     */
    public static void requestAd(final Context context, final String zoneId, final TapsellAdRequestOptions requestOptions, final TapsellAdRequestListener listener) {
        requestAdInternal(context, zoneId, null, requestOptions, listener);
    }

    /**
     * Runs on a background thread started by showAd. It checks three rejections in order: invalid
     * or expired, already shown, and unsupported creative. Each one posts the error to the
     * listener on the main thread and stops before the ad is marked or any intent is built.
     */
    private static void showAdInternal(final Context context, final String zoneId, final String adId, final TapsellAdShowListener showListener, final TapsellShowOptions showOptions) {
        // The final argument 1 is the same value requestAd uses and the value sent as LOAD_STATE.
        TapsellAd requestedAd = (TapsellAd) AdManager.getInstance(context).getAd(zoneId, adId, 1);

        if (!isAdValid(requestedAd)) {
            TapsellLogger.error("TapsellPlatformController", "Ad is Expired/Invalid.");
            TaskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (showListener != null)
                        showListener.onError("Ad is Expired/Invalid.");
                }
            });
            return;
        }

        if (requestedAd.getAdSuggestion().isDoingReported()) {
            TapsellLogger.error("TapsellPlatformController", "Ad is already shown.");
            TaskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (showListener != null)
                        showListener.onError("Ad is already shown.");
                }
            });
            return;
        }

        // The null check runs first, so isSupported is only called on an existing creative.
        if (requestedAd.getAdSuggestion().getCreative() == null || !requestedAd.getAdSuggestion().getCreative().isSupported()) {
            TapsellLogger.error("TapsellPlatformController", "This type of ad is not supported with this version of sdk.");
            TaskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (showListener != null)
                        showListener.onError("This type of ad is not supported with this version of sdk.");
                }
            });
            return;
        }

        // The successful path marks the suggestion here. Only after this are listeners subscribed
        // and the activity launched.
        requestedAd.getAdSuggestion().reportAdIsDoing();
        // The show listener is keyed by the suggestion id string. notifyAdOpened then runs on this
        // background thread, before the activity is started.
        TapsellShowListenerManager.getInstance().subscribeAdShowCallbacks(requestedAd.getAdSuggestion().getSuggestionId().toString(), showListener);
        TapsellLogger.info(false, "TapsellPlatformController", "Showing Ad");
        TapsellShowListenerManager.getInstance().notifyAdOpened(requestedAd);
        final Intent intent = new Intent(context, TapsellAdActivity.class);
        // showOptions is never null here; showAd substitutes default options when none are given.
        intent.putExtra("ROTATION_MODE", showOptions.getRotationMode());
        intent.putExtra("IMMERSIVE_MODE", showOptions.isImmersiveMode());
        intent.putExtra("BACK_DISABLED", showOptions.isBackDisabled());
        intent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON", showOptions.isVideoBannerDeviceBackButton());
        intent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON_START_DURATION", showOptions.getVideoBannerDeviceBackButtonStartDuration());
        intent.putExtra("SHOW_DIALOG", showOptions.isShowDialog());

        if (showOptions.getWarnBackPressedDialogTitle() != null)
            intent.putExtra("BACK_DIAlOG_TITLE", showOptions.getWarnBackPressedDialogTitle());
        if (showOptions.getWarnBackPressedDialogTitleTextColor() != null)
            intent.putExtra("BACK_DIAlOG_TITLE_TEXT_COLOR", showOptions.getWarnBackPressedDialogTitleTextColor());
        if (showOptions.getWarnBackPressedDialogMessage() != null)
            intent.putExtra("BACK_DIAlOG_MESSAGE", showOptions.getWarnBackPressedDialogMessage());
        if (showOptions.getWarnBackPressedDialogMessageTextColor() != null)
            intent.putExtra("BACK_DIAlOG_MESSAGE_TEXT_COLOR", showOptions.getWarnBackPressedDialogMessageTextColor());
        if (showOptions.getWarnBackPressedDialogPositiveButtonText() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT", showOptions.getWarnBackPressedDialogPositiveButtonText());
        if (showOptions.getWarnBackPressedDialogNegativeButtonText() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT", showOptions.getWarnBackPressedDialogNegativeButtonText());

        if (showOptions.getWarnBackPressedDialogPositiveButtonBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogPositiveButtonBackgroundResId());
        if (showOptions.getWarnBackPressedDialogNegativeButtonBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogNegativeButtonBackgroundResId());

        if (showOptions.getWarnBackPressedDialogPositiveButtonTextColor() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT_COLOR", showOptions.getWarnBackPressedDialogPositiveButtonTextColor());
        if (showOptions.getWarnBackPressedDialogNegativeButtonTextColor() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT_COLOR", showOptions.getWarnBackPressedDialogNegativeButtonTextColor());

        if (showOptions.getWarnBackPressedDialogBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogBackgroundResId());
        
        if (showOptions.getBackDisabledToastMessage() != null)
            intent.putExtra("BACK_DISABLED_TOAST_MESSAGE", showOptions.getBackDisabledToastMessage());

        // The activity gets the same zone, ad id and load state that were used for the lookup
        // above.
        intent.putExtra("ZONE_ID", zoneId);
        intent.putExtra("AD_ID", adId);
        intent.putExtra("LOAD_STATE", 1);
        // This method runs in the background, so startActivity is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * A null context is reported at once on the caller's thread, unlike later show errors, which
     * are posted to the main thread. Null options become defaults, so showAdInternal never sees
     * null.
     */
    public static void showAd(final Context context, final String zoneId, final String adId, final TapsellShowOptions showOptions, final TapsellAdShowListener showListener) {
        if (context == null) {
            TapsellLogger.error("TapsellPlatformController", "Context is null.");
            if (showListener != null)
                showListener.onError("Context is null.");
            return;
        }

        TaskRunner.runInBackground(() -> showAdInternal(context, zoneId, adId, showListener,
                showOptions != null ? showOptions : new TapsellShowOptions()));
    }

    /**
     * Checks run in a fixed order and the first failure wins. Each failure notifies the listener
     * synchronously on the caller's thread and returns before any background work is queued.
     */
    public static void requestAdInternal(final Context context, final String zoneId, final HashMap<String, String> extraParams,
                                         final TapsellAdRequestOptions requestOptions, final TapsellAdRequestListener listener) {

        if (!initialized) {
            TapsellLogger.logError("Tapsell must be initialized before requesting ad");
            if (listener != null)
                listener.onError("Tapsell must be initialized before requesting ad");
            return;
        } else if (context == null) {
            TapsellLogger.logError("context is null");
            if (listener != null)
                listener.onError("context is null");
            return;
        } else if (AppSettings.getInstance().getApplicationId().isEmpty()) {
            TapsellLogger.logError("Tapsell must be initialized before requesting ad");
            if (listener != null)
                listener.onError("Tapsell must be initialized before requesting ad");
            return;
        } else if (zoneId == null || zoneId.isEmpty()) {
            TapsellLogger.logError("zoneId is invalid.");
            if (listener != null)
                listener.onError("zoneId is invalid.");
            return;
        } else if (!ExtraParamsValidator.getInstance().isValid(extraParams)) {
            TapsellLogger.logError("ExtraParams is not valid.");
            if (listener != null)
                listener.onError("ExtraParams is not valid.");
            return;
        }

        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                TapsellAdRequestOptions options = requestOptions;
                // Defaults are used when the caller passes no request options.
                if (options == null)
                    options = new TapsellAdRequestOptions();
                AdRequest adRequest = new AdRequest.Builder()
                        .setListener(listener)
                        .setZoneId(zoneId)
                        .setAdType(AdTypeEnum.DIRECT_AD)
                        .setCacheType(options.getCacheType())
                        .setSdkPlatform(options.getSdkPlatform())
                        .setExtraParams(extraParams)
                        .build();
                AdManager.getInstance(context).requestAd(adRequest, 1);
            }
        });
    }


    /**
     * Attaches the application context before storing consent, and then passes the same value to
     * the logger. Unlike applyConsent, it does not check the initialized flag.
     */
    public static void setConsent(Context context, boolean isUserAllowed) {
        SdkManager.getInstance().attachContext(context.getApplicationContext());
        SdkManager.getInstance().setConsent(context, isUserAllowed);
        TapsellLogger.setUserConsent(isUserAllowed);
    }

    public static void setUserId(String userId) {
        SdkManager.getInstance().setUserId(userId);
    }

    /**
     * Runs on the background thread queued by initSdk. Configuration loading may start an
     * asynchronous request, so startup tasks and applyConfiguration can run before that response
     * arrives. The version in the log matches the literal returned by getSdkVersion.
     */
    private static void finishInit(String applicationId, Application context) {
        SdkManager.getInstance().initialize(applicationId, context);
        AppSettings.getInstance().onSdkInitialized();
        loadConfiguration(context);
        StartupTasks.prepare(context.getApplicationContext());
        StartupTasks.start(context.getApplicationContext());
        TapsellLogger.info(false, "TapsellPlatformController", "Tapsell SDK v. 4.8.4 initialized successfully.");
        SdkUtils.applyConfiguration();
    }

    /**
     * Before initialization the value is only stored in pendingConsent, and neither SdkManager nor
     * AppSettings is updated.
     */
    static void applyConsent(boolean isUserAllowed, Context context) {
        if (initialized) {
            SdkManager.getInstance().updateConsent(isUserAllowed, context);
            AppSettings.getInstance().onConsentChanged();
        } else {
            pendingConsent = isUserAllowed;
        }
    }

    private static void setTrackingId(String trackingId) {
        ErrorReporter.getInstance().setTrackingId(trackingId);
    }

    /**
     * Forwards the captured frames to ErrorReporter. initWithTrace passes its own thread's current
     * stack.
     */
    private static void reportStackTrace(StackTraceElement[] stackTrace) {
        ErrorReporter.getInstance().reportStackTrace(stackTrace);
    }

    /**
     * A missing expiration means the ad never expires. With an expiration but no cache time, the
     * ad counts as invalid. Example: cache time 1,000,000 ms and expiration 60,000 ms make it
     * valid while the current time is at most 1,060,000. Equal values still count as valid because
     * of >=.
     */
    public static boolean isAdValid(TapsellAd tapsellAd) {
        if (tapsellAd == null) {
            return false;
        }
        if (tapsellAd.getAdSuggestion() == null) {
            return false;
        }
        if (tapsellAd.getAdSuggestion().getExpirationTimeInMillis() == null) {
            return true;
        }
        if (tapsellAd.getCacheTime() == null) {
            return false;
        }
        return (tapsellAd.getCacheTime() + tapsellAd.getAdSuggestion().getExpirationTimeInMillis()) >= Calendar.getInstance().getTimeInMillis();
    }

    /**
     * This literal is kept separately from SdkConstants.VERSION_CODE.
     */
    public static String getSdkVersion() {
        return "4.8.4";
    }

    /**
     * Unlike init, it tests getApplicationContext() instead of the context itself. It sets no
     * tracking id, and after initSdk it reports the current thread's stack trace.
     */
    public static void initWithTrace(Application context, String applicationId, String appKey) {
        if (context.getApplicationContext() == null) {
            TapsellLogger.logError("Context is Null");
            return;
        }
        application = context;
        initSdk(context, applicationId, appKey);
        reportStackTrace(Thread.currentThread().getStackTrace());
    }

    /**
     * The decision comes entirely from SdkManager with the given context.
     */
    public static boolean isInEu(Context context) {
        return SdkManager.getInstance().isInEu(context);
    }
}
