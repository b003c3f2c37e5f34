/*
 * Supplies the fully qualified favorites view model class name as a fixed string.
 */
package com.app.tlbx.ui.main.favorites;

public final class FavoriteToolsViewModelClass {
    public static String viewModelClassName() {
        return "com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel";
    }
}
