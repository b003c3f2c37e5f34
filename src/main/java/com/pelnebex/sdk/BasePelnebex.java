package com.pelnebex.sdk;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * main class for pelnebex ad network, this is the first class that user must call its methods to
 * enable and control ads.
 */
class BasePelnebex {

    /**
     * These constants are the stored values for setUserGender; Gender lists them.
     */
    public static final int FEMALE = 2;
    public static final int MALE = 1;
    public static final int UNKNOWN = 3;

    /**
     * These codes are the stored values for setReleasedMarket. MARKET_OTHER is 100 rather than the
     * next number in sequence, so any new codes can go between 7 and 100.
     */
    public static final int MARKET_GOOGLE_PLAY = 1;
    public static final int MARKET_CAFE_BAZAAR = 2;
    public static final int MARKET_MYKET = 3;
    public static final int MARKET_IRAN_APPS = 4;
    public static final int MARKET_AVVAL_MARKET = 5;
    public static final int MARKET_CANDO = 6;
    public static final int MARKET_CHARKHONEH = 7;
    public static final int MARKET_OTHER = 100;

    /**
     * These entrance types are passed on to ExpandableAdOptions. The value 0 (NONE) is also the
     * default when an XML attribute is missing or cannot be parsed.
     */
    public static final int EXPANDABLE_AD_OPTIONS_ENTRANCE_TYPE_NONE = 0;
    public static final int EXPANDABLE_AD_OPTIONS_ENTRANCE_TYPE_DOWN = 1;
    public static final int EXPANDABLE_AD_OPTIONS_ENTRANCE_TYPE_UP = 2;
    public static final int EXPANDABLE_AD_OPTIONS_ENTRANCE_TYPE_FADE = 3;

    /**
     * Sets the publisher ID for app
     *
     * @param context app's context
     * @param pbid    given publisher ID
     */
    static void setPublisherId(Context context, String pbid) {
        Preferences.putString(context, "pbid", pbid);
    }

    /**
     * This only flips the enabled flag. Ad views that already exist are not touched here, but
     * InterstitialAd checks the flag in both prepareAd and show.
     */
    public static void disableAds(Context context) {
        AdsManager.setAdsEnabled(context, false);
    }

    public static void enableAds(Context context) {
        AdsManager.setAdsEnabled(context, true);
    }

    /**
     * Initializes ad network for app
     *
     * @param context app's context
     * @param pbid    given publisher ID
     */
    static void initialize(Context context, String pbid) {
        // setting publisher id
        setPublisherId(context, pbid);

        // configure ad network
        applyStartupSettings(context);
    }

    /**
     * Sets the primary color of the app.
     *
     * @param context      app's context
     * @param primaryColor color that is primary color of your app
     */
    public static void setPrimaryColor(Context context, int primaryColor) {
        Preferences.putInt(context, "apc", primaryColor);
    }

    /**
     * Sets the market name for publishing base market
     *
     * @param context        app's context
     * @param marketPlaceCode code for where app is released.
     *                        can be one of {@link #MARKET_AVVAL_MARKET}, {@link #MARKET_CANDO},
     *                        {@link #MARKET_CAFE_BAZAAR}, {@link #MARKET_CHARKHONEH},
     *                        {@link #MARKET_GOOGLE_PLAY}, {@link #MARKET_IRAN_APPS},
     *                        {@link #MARKET_MYKET}, {@link #MARKET_OTHER}
     */
    public static void setReleasedMarket(Context context, int marketPlaceCode) {
        Preferences.putInt(context, "arm", marketPlaceCode);
    }

    /**
     * A failure here is logged and not thrown, so the caller never sees it.
     */
    public static void setShowPermissionRequestIfIsNotGranted(Context context, boolean showDialogForGrantPermission) {
        try {
            Preferences.setShowPermissionRequest(context, showDialogForGrantPermission);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Sets current age of user
     *
     * @param context app's context
     * @param age given user's age
     */
    public static void setUserAge(Context context, int age) {
        Preferences.putInt(context, "usa", age);
    }

    /**
     * Sets Birthday of user
     *
     * @param context app's context
     * @param year user's birthday year
     * @param month user's birthday month
     * @param dayOfMonth user's birthday day of month
     */
    public static void setUserBirthday(Context context, int year, int month, int dayOfMonth) {
        // Stored as "year/month/day" with no zero padding, so 2001, 3, 7 becomes "2001/3/7". The
        // month is saved exactly as it was passed in.
        Preferences.putString(context, "usbd", year + "/" + month + "/" + dayOfMonth);
    }

    /**
     * Sets gender for user
     *
     * @param context app's context
     * @param gender  given gender
     */
    public static void setUserGender(Context context, int gender) {
        Preferences.putInt(context, "usg", gender);
    }

    /**
     * Sets identifier of user
     *
     * @param context    app's context
     * @param identifier given identifier for current user
     */
    public static void setUserIdentifier(Context context, String identifier) {
        Preferences.putString(context, "ui", identifier);
    }

    /**
     * Resets startup state and configures ad network
     *
     * @param context app's context
     */
    static void applyStartupSettings(Context context) {
        // The startup flags are cleared before StartupConfigurator.load runs, so the load sees a
        // fresh startup state. Ads are only switched back on if the load does not throw; on any
        // exception the flag is left as it was.
        try {
            // reset startup flags
            Preferences.putBoolean(context, "igairc", false);
            Preferences.putBoolean(context, "ilrc", false);
            Preferences.setStartupFlag(context, false);

            StartupConfigurator.load(context);

            // allow ads to show in app
            AdsManager.setAdsEnabled(context, true);
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Annotation for declaring the possible Gender values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Markets {
    }

    /**
     * types of expandable entrance types
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpandableAdEntranceTypes {
    }
}
