package com.app.tlbx.domain.model.favoritetools

/**
 * Where the stored favourite tools come from. SyncFavoritesWorker,
 * PreferenceHelperImpl and PrefFavoriteToolsDataSource store it by its name and read it back with
 * fromString.
 */
enum class FavoriteToolsState {
    DEFAULT,
    FROM_SERVER;

    companion object {
        fun fromString(value: String?): FavoriteToolsState? = entries.firstOrNull { it.name == value }
    }
}
