package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ids and user facts the older toolbox keeps on the device: its advertising id, installation id and messaging
 * token, the signed-in user's phone number and points, and whether a language was chosen. Its caller is SHZToolBox
 * ActionMainActivity.
 */
public final class UniqueIdGenerator {
    private UniqueIdGenerator() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("unique_ids", Context.MODE_PRIVATE);
    }

    /** A user is signed in once a phone number is kept. */
    public static boolean isLoggedIn(Context context) {
        return getPhoneNumber(context) != null;
    }

    public static String getPhoneNumber(Context context) {
        return preferences(context).getString("phone_number", null);
    }

    public static String getPointText(Context context) {
        return String.valueOf(preferences(context).getInt("total_point", 0));
    }

    public static void setTotalPoint(Context context, int point) {
        preferences(context).edit().putInt("total_point", point).apply();
    }

    public static boolean isLanguageSelected(Context context) {
        return preferences(context).getBoolean("language_selected", false);
    }

    public static String getAdvertisingId(Context context) {
        return preferences(context).getString("advertising_id", null);
    }

    public static void setAdvertisingId(Context context, String id) {
        preferences(context).edit().putString("advertising_id", id).apply();
    }

    public static String getDeviceValue(Context context) {
        return preferences(context).getString("device_value", null);
    }

    public static void setDeviceValue(Context context, String value) {
        preferences(context).edit().putString("device_value", value).apply();
    }

    public static String getSessionValue(Context context) {
        return preferences(context).getString("session_value", null);
    }

    public static void setSessionValue(Context context, String value) {
        preferences(context).edit().putString("session_value", value).apply();
    }
}
