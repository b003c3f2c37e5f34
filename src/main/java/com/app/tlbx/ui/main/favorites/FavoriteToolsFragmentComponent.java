/*
 * Declares the one method that injects the dependencies of a FavoriteToolsFragment.
 */
package com.app.tlbx.ui.main.favorites;

public interface FavoriteToolsFragmentComponent {
    void injectFavoriteToolsFragment(FavoriteToolsFragment favoriteToolsFragment);
}
