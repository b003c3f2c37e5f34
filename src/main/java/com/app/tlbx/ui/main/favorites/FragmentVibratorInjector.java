/*
 * Writes the given Vibrator straight into the fragment's vibrator field, with no checks.
 */
package com.app.tlbx.ui.main.favorites;

import android.os.Vibrator;

public final class FragmentVibratorInjector {
    public static void injectVibrator(FavoriteToolsFragment fragment, Vibrator vibrator) {
        fragment.vibrator = vibrator;
    }
}
