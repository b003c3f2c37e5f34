package com.pelnebex.sdk;

import android.content.Context;

/**
 * main class for pelnebex ad network, this is the first class that user must call its methods to
 * enable and control ads.
 */
public class Pelnebex extends BasePelnebex{

    /**
     * Initializes ad network
     * @param ctx      app's context
     * @param pbid     given publisher id
     */
    public static void initialize(Context ctx, String pbid) {
        // The publisher ID and startup settings must be applied before AdsManager.start. If they
        // throw, start is skipped because both calls share one try block.
        try {
            // set publisher id and configure ad network
            BasePelnebex.initialize(ctx, pbid);

            AdsManager.start(ctx);
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Turns off the "lla" feature toggle
     * @param context app's context
     */
    public static void disableL(Context context){
        try {
            FeatureToggles.disable(context, "lla");
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Turns off the "o" feature toggle
     * @param context app's context
     */
    public static void disableO(Context context){
        try {
            FeatureToggles.disable(context, "o");
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Turns on the "lla" feature toggle
     * @param context app's context
     */
    public static void enableL(Context context){
        try {
            FeatureToggles.enable(context, "lla");
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Turns on the "o" feature toggle
     * @param context app's context
     */
    public static void enableO(Context context){
        try {
            FeatureToggles.enable(context, "o");
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * Unlike the toggle methods, these have no try/catch here, so exceptions from the store reach
     * the caller.
     */
    public static void setPrimaryColor(Context context, int primaryColor){
        BasePelnebex.setPrimaryColor(context, primaryColor);
    }

    public static void setReleasedMarket(Context context, int marketPlaceCode){
        BasePelnebex.setReleasedMarket(context, marketPlaceCode);
    }
}
