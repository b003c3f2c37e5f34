package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import kotlinx.coroutines.flow.Flow

interface MenuBuilderRepository {

    fun getFavoriteTools(): Flow<Resource<List<FavoriteShortcut>>>

    /**
     * Suspends and also returns a Flow; the star-projected Resource gives only success or failure.
     */
    suspend fun fetchFavoriteTools(): Flow<Resource<*>>

    fun clearFavoriteTools()

    /**
     * Stores the given localized shortcuts as the favorites list.
     */
    suspend fun saveFavoriteTools(favoriteWidgetShortcuts: List<MenuBuilderShortcutLocalizedModel>)

    /**
     * resetByUser defaults to true, so callers resetting from elsewhere must pass false
     * explicitly.
     */
    fun resetFavoriteTools(
        newShortcuts: List<MenuBuilderShortcutLocalizedModel>,
        resetByUser: Boolean = true
    ): Flow<Resource<Unit>>

    /**
     * Add a shortcut to user's favorites.
     * 
     * @param shortcutId The ID of the shortcut to add
     */
    fun addShortcut(shortcutId: Long): Flow<Resource<Unit>>

    /**
     * Removes the shortcut with this id from the favorites and reports the outcome as a Resource.
     */
    fun removeShortcut(shortcutId: Long): Flow<Resource<Unit>>

    /**
     * Check if a shortcut is in user's favorites.
     * 
     * @param shortcutId The ID of the shortcut to check
     * @return Flow emitting whether the shortcut is in favorites
     */
    fun isFavoriteShortcut(shortcutId: Long): Flow<Resource<Boolean>>
}
