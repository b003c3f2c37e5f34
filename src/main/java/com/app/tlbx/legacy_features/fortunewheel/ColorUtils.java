package com.app.tlbx.legacy_features.fortunewheel;

import android.graphics.Color;

/**
 * The colour that reads on a given colour: black on a light one, white on a dark one (by its perceived brightness).
 * Its callers are the wheel's slice numbers (RouletteView, FortuneWheelView) and the finger drawing's pen.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getTextColor(int background) {
        int brightness = (Color.red(background) * 299 + Color.green(background) * 587 + Color.blue(background) * 114) / 1000;
        return brightness >= 128 ? Color.BLACK : Color.WHITE;
    }

    public static int contrastColor(int background) {
        return getTextColor(background);
    }
}
