package utils;

import android.app.Activity;
import android.content.Intent;

/** Opens one of the app's screens by its class. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void open(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
