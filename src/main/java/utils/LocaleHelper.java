package utils;

import android.content.Context;

import java.util.Locale;

/** The language the app's screens are shown in. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale current(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
