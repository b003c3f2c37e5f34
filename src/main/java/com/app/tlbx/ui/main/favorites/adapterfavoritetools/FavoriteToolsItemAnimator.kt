package com.app.tlbx.ui.main.favorites.adapterfavoritetools

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The favourites grid's item animator (its caller is FavoriteToolsFragment): RecyclerView's default add,
 * move and remove animations.
 */
class FavoriteToolsItemAnimator : DefaultItemAnimator()
