/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.app.tlbx.ui.main.favorites;

public final class FavoriteToolsFragmentModule {
}
