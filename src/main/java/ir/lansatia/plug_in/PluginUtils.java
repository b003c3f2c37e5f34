package ir.lansatia.plug_in;

import android.app.Activity;

/** The launcher's refresh: the screen is made again, asking the server anew. Written from its caller (ActionMainActivity). */
public final class PluginUtils {
    private PluginUtils() {
    }

    public static void refresh(Activity activity) {
        activity.recreate();
    }
}
