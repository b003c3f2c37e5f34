/*
 * Reports a TextView's typeface style, treating a view with no typeface as NORMAL.
 */
package com.app.tlbx.legacy_features.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextStyleUtil {
    public static int getTextStyle(TextView view) {
        final Typeface type = view.getTypeface();
        return type == null ? Typeface.NORMAL : type.getStyle();
    }
}
