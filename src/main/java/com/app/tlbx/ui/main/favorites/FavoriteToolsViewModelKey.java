/*
 * Returns the favorites view model class name, after Dagger's non-null check, for use as a key.
 */
package com.app.tlbx.ui.main.favorites;

import dagger.internal.Preconditions;

public final class FavoriteToolsViewModelKey {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(FavoriteToolsViewModelClass.viewModelClassName());
    }
}
