package com.app.tlbx.domain.model.favoritetools

/**
 * Where the saved favourite tools came from; stored by name in the preferences.
 */
enum class FavoriteToolsState {
    DEFAULT,
    FROM_SERVER;

    companion object {
        /** The state stored under [value], or null for a name that is none of them. */
        fun fromString(value: String?): FavoriteToolsState? = entries.firstOrNull { it.name == value }
    }
}
