package utils;

import android.content.Context;

import util.IntentUtils;

/** Helpers of the older toolbox's screens. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Opens the mail app on a new message to {@code recipient}. */
    public static void sendEmail(Context context, String recipient, String subject, String body) {
        IntentUtils.sendEmail(context, recipient, subject, body);
    }

    /** Whether the app of that package is installed. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
