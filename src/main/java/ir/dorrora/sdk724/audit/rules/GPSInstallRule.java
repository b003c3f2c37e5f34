/*
 * Audit rule that checks whether the package named by the native sdk724 library is installed on
 * the device, and supplies a fixed id and warning text. The static initializer loads that library
 * when the class initializes, before seedTwentyOne can be called.
 */
package ir.dorrora.sdk724.audit.rules;

import android.content.Context;
import android.content.pm.PackageManager;

final class GPSInstallRule implements AuditRule {

    static {
        System.loadLibrary("sdk724");
    }

    private Context context;

    GPSInstallRule(Context context) {
        this.context = context;
    }

    @Override
    public String getRuleId() {
        return "GP|";
    }

    @Override
    public String getWarningMessage() {
        return "This device is using a custom cooked ROM. Restore your device to the original ROM.";
    }

    @Override
    public boolean isGpsPackageInstalled() {
        try {
            // The native name is fetched once here and again for the comparison; when no such
            // package exists, NameNotFoundException is thrown and turned into false.
            String packageName = context.getPackageManager().getPackageInfo(seedTwentyOne(), 0).packageName;
            return packageName.equals(seedTwentyOne());
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Package name to look up, supplied by the native library.
    protected native String seedTwentyOne();
}
