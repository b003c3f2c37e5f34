/*
 * Reads and writes a single FavoriteToolsState value synchronously.
 */
package app.data.source

import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState

interface FavoriteToolsStore {
    fun getFavoriteToolsState(): FavoriteToolsState
    fun setFavoriteToolsState(state: FavoriteToolsState)
}
