/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.app.tlbx.ui.main.favorites;

public final class FavoriteToolsFragmentScope {
}
