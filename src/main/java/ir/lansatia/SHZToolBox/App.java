package ir.lansatia.SHZToolBox;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import m.l.a.b.d;

/** The older toolbox's shared helpers: the activity in front and the image loader. */
public final class App {
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private App() {
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The image loader (the same as {@link #getImageLoader(Context)}). */
    public static d a(Context context) {
        return getImageLoader(context);
    }

    public static d getImageLoader(Context context) {
        return d.a(context.getApplicationContext());
    }
}
