package com.app.tlbx.domain.model.favoritetools

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutModel

/**
 * A favourite tool as the favourite-tool stores hold it: the shortcut id and the deleted-here flag
 * (the columns of FavoriteToolEntity that its callers read). Its callers are
 * SyncFavoritesWorker, the favourite-tool data sources and mapper.ValuePairMapperKt, which name it
 * under favorite, favoritemodel, shortcut and favoritetools.
 */
data class FavoriteShortcut(
    val id: Long,
    val isDeleted: Boolean = false,
)

/** Maps a shortcut of the server's favourite list (app.api2.FavoriteToolApi) to a [FavoriteShortcut]. */
object FavoriteToolMapper {
    fun map(model: MenuBuilderShortcutModel): FavoriteShortcut = FavoriteShortcut(id = model.id)
}
