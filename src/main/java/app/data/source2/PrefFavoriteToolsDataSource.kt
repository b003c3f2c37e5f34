/*
 * Persists the favorite-tools state as its string form in AppPreferences and rebuilds it on read
 * with FavoriteToolsState.fromString.
 */
package app.data.source2

import app.data.source.FavoriteToolsStore
import app.prefs.AppPreferences
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState

class PrefFavoriteToolsDataSource(private val preferenceHelper: AppPreferences) : FavoriteToolsStore {
    /**
     * Writes the state's string form, read back by name.
     */
    override fun setFavoriteToolsState(state: FavoriteToolsState) = preferenceHelper.setFavoriteToolsState(state.toString())

    override fun getFavoriteToolsState(): FavoriteToolsState {
        // The !! throws NullPointerException if fromString returns null for the stored text.
        return FavoriteToolsState.fromString(preferenceHelper.getFavoriteToolsState())!!
    }
}
