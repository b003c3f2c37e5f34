package util;

import android.content.Context;

/** Formats text as an HTML page for the older toolbox's help screen. */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static String formatHtml(Context context, String html) {
        return HtmlUtils.toHtmlPage(context, html);
    }
}
