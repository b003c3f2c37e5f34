package com.app.tlbx.ui.main.favorites.adapterfavoritetools

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The favourites grid's item animator (written from its caller, FavoriteToolsFragment; the tree
 * lacks it and tells nothing more of it): RecyclerView's default add, move and remove animations.
 */
class FavoriteToolsItemAnimator : DefaultItemAnimator()
