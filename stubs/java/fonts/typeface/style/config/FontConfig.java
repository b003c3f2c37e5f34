// Stand-in for the card payment SDK's font library (package fonts.typeface.style.config, not served): the
// regular and bold faces, loaded from the app's assets when installed, for the SDK's text views to use.
// Written from SdkMainScreenActivity's call. (A package named fonts puts a fonts/ folder among the compiled
// classes; pom.xml puts Robolectric's own fonts/ ahead of it on the test class path.)
package fonts.typeface.style.config;

import android.app.Application;
import android.graphics.Typeface;

public final class FontConfig {
    private static Typeface regular = Typeface.DEFAULT;
    private static Typeface bold = Typeface.DEFAULT_BOLD;

    private String regularPath;
    private String boldPath;

    private FontConfig() {
    }

    public static FontConfig builder() {
        return new FontConfig();
    }

    public FontConfig setRegularFont(String assetPath) {
        regularPath = assetPath;
        return this;
    }

    public FontConfig setBoldFont(String assetPath) {
        boldPath = assetPath;
        return this;
    }

    public void install(Application application) {
        if (regularPath != null) {
            regular = Typeface.createFromAsset(application.getAssets(), regularPath);
        }
        if (boldPath != null) {
            bold = Typeface.createFromAsset(application.getAssets(), boldPath);
        }
    }

    public static Typeface regular() {
        return regular;
    }

    public static Typeface bold() {
        return bold;
    }
}
