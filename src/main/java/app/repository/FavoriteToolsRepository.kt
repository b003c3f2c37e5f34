package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import kotlinx.coroutines.flow.Flow

/**
 * Its callers are the favourite-tools use cases, MenuBuilderFavoriteWidgetViewModel, ToolbarOptionsViewModel,
 * InitializeViewModel and FavoriteToolsViewModel. The component builds it as
 * com.app.tlbx.data.repository.FavoriteToolsRepositoryImpl.
 */
interface FavoriteToolsRepository {
    fun getFavoriteTools(): Flow<Resource<List<FavoriteShortcut>>>
    fun isFavorite(id: Long): Flow<Resource<Boolean>>
    fun addShortcut(id: Long): Flow<Resource<Unit>>
    fun removeShortcut(id: Long): Flow<Resource<Unit>>
    fun resetFavoriteTools(shortcuts: List<MenuBuilderShortcutLocalizedModel>): Flow<Resource<Unit>>
    suspend fun setDefaultFavoriteTools(shortcuts: List<MenuBuilderShortcutLocalizedModel>)
    fun sync()
}
