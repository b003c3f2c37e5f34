package com.app.tlbx.ui.main.shareapp;

/**
 * Holds the fully qualified class name of ShareAppViewModel.
 */
public final class ShareAppViewModelClassNames {
    /**
     * Must match the view model's real class name, or key lookups miss.
     */
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.main.shareapp.ShareAppViewModel";
    }
}
