package ir.lansatia.SHZToolBox;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** The older toolbox's shared helpers: the activity in front, the image loader and the settings in force. */
public final class App {
    private static settingService.AllSetting allSetting;
    private static settingService.AdsSetting adsSetting;

    /** Starts the older toolbox's app-wide parts: the foreground events of its analytics. */
    public static void initialize() {
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationLifeCycleObserver.INSTANCE);
    }

    /** The app's settings the server last gave in this run; null before any came. */
    public static settingService.AllSetting currentSettings() {
        return allSetting;
    }

    public static void applyAllSetting(settingService.AllSetting setting) {
        allSetting = setting;
    }

    public static void applyAdsSetting(settingService.AdsSetting setting) {
        adsSetting = setting;
    }

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private App() {
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The image loader, set up on first use with the library's default configuration. */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        return loader;
    }
}
