package ir.lansatia.plug_in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The launcher's refresh (the screen is made again, asking the server anew) and the plug-in apps the older
 * toolbox hands work to: the payment plug-in that sells the support packages. Their callers are ActionMainActivity
 * and Payment.
 */
public final class PluginUtils {
    private PluginUtils() {
    }

    public static void refresh(Activity activity) {
        activity.recreate();
    }

    /** A plug-in app: its package, its name as shown to the user and the screen or service that signs in. */
    public enum PluginType {
        PAYMENT("ir.lansatia.plug_in.payment", "Payment plug-in", "ir.lansatia.plug_in.payment.LOGIN", false);

        final String packageName;
        final String appName;
        final String loginAction;
        final boolean loginService;

        PluginType(String packageName, String appName, String loginAction, boolean loginService) {
            this.packageName = packageName;
            this.appName = appName;
            this.loginAction = loginAction;
            this.loginService = loginService;
        }
    }

    public static String getPluginPackageName(PluginType plugin) {
        return plugin.packageName;
    }

    public static String getAppName(PluginType plugin) {
        return plugin.appName;
    }

    /** The key the plug-in signs its answers with: none is made. */
    public static String getPublicKey(PluginType plugin) {
        return null;
    }

    /** Opens the plug-in's page in the app store, to install it. */
    public static Intent getInstallIntent(String packageName, PluginType plugin) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /** The plug-in's sign-in screen (or service, see {@link #isLoginService}). */
    public static Intent getLoginIntent(Context context, PluginType plugin) {
        return new Intent(plugin.loginAction).setPackage(plugin.packageName);
    }

    public static boolean isLoginService(PluginType plugin) {
        return plugin.loginService;
    }

    /** Where the sign-in screen can't be opened: the plug-in's own start screen. */
    public static Intent getFallbackLoginIntent(Context context, PluginType plugin) {
        return context.getPackageManager().getLaunchIntentForPackage(plugin.packageName);
    }
}
