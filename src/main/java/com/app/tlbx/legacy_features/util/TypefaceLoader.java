/*
 * Loads typefaces from app assets and falls back to the system default normal typeface when an
 * asset cannot be loaded.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {

    public static Typeface loadDefaultFont(Context context) {
        try {
            // A missing or unreadable asset makes createFromAsset throw, which sends control to
            // the fallback below.
            return Typeface.createFromAsset(context.getAssets(), "fonts/sans.ttf");
        } catch (Exception e) {
            return Typeface.defaultFromStyle(Typeface.NORMAL);
        }
    }

    public static Typeface loadFont(Context context, String address) {
        try {
            return Typeface.createFromAsset(context.getAssets(), address);
        } catch (Exception e) {
            return Typeface.defaultFromStyle(Typeface.NORMAL);
        }
    }
}
