package com.app.tlbx.legacy_features.util;

import java.util.Locale;

/** Number formatting for the legacy screens: at most two decimals, no trailing zeros. */
public class FormatUtils {
    public static String formatNumber(float value) {
        String text = String.format(Locale.US, "%.2f", value);
        return text.contains(".") ? text.replaceAll("0+$", "").replaceAll("\\.$", "") : text;
    }
}
