/*
 * Reads the installed version code and checks the default locale's language.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/** The app's version and whether the device speaks Persian. */
public final class AppHelper {
    private AppHelper() {
    }

    public static int getVersionCode(Context context) {
        try {
            // The cast keeps only the low 32 bits of the long version code.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown version when the package lookup fails.
            return 0;
        }
    }

    public static boolean isPersianLocale() {
        // getLanguage has no region, so fa-IR also matches.
        return "fa".equals(Locale.getDefault().getLanguage());
    }
}
