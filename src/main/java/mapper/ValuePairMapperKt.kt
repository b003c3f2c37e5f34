/*
 * Converts favourite tools between the entity and FavoriteShortcut in both directions, mapping
 * shortcutId to id and copying isDeleted.
 */
package mapper

import app.favorite.entity.FavoriteToolEntity
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut

fun FavoriteToolEntity.toPair() = FavoriteShortcut(
    id = this.shortcutId,
    isDeleted = this.isDeleted
)

fun FavoriteShortcut.toPairEntity() = FavoriteToolEntity(
    shortcutId = this.id,
    isDeleted = this.isDeleted
)
