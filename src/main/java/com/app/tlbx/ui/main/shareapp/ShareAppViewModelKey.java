package com.app.tlbx.ui.main.shareapp;

/**
 * Provides the key of ShareAppViewModel, built from its fully qualified class name.
 */
public final class ShareAppViewModelKey implements gm.b_2<String> {
    public static String getViewModelKey() {
        // The key is derived from the class name, so renaming the class changes the key.
        return gm.d_2.d(ShareAppViewModelClassNames.getViewModelClassName());
    }
}
