package com.app.tlbx.ui.main.favorites;

import providers.ClassKeyFormatter;
import providers.Provider;

public final class FavoriteToolsViewModelKey implements Provider<String> {
    /**
     * The key is derived from the class name, so renaming the view model changes the key.
     */
    public static String viewModelKey() {
        return ClassKeyFormatter.format(FavoriteToolsViewModelClass.viewModelClassName());
    }
}
