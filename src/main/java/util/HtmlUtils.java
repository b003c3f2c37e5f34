package util;

import android.content.Context;

/** HTML pages for the older toolbox's web views. */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /** A whole right-to-left page around {@code body}, an HTML fragment. */
    public static String toHtmlPage(Context context, String body) {
        return "<html><head><meta charset=\"UTF-8\"/></head><body dir=\"rtl\">" + body + "</body></html>";
    }
}
