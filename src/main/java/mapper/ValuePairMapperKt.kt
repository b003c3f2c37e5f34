package mapper

import favorite.FavoriteToolEntity
import favoritemodel.FavoriteShortcut

/**
 * Converts a favourite entity into a FavoriteShortcut keyed by shortcutId.
 */
fun FavoriteToolEntity.toPair() = FavoriteShortcut(
    shortcutId = this.shortcutId,
    name = this.name
)

/**
 * This is the inverse of toPair, copying the same two fields.
 */
fun FavoriteShortcut.toPairEntity() = FavoriteToolEntity(
    shortcutId = this.shortcutId,
    name = this.name
)
