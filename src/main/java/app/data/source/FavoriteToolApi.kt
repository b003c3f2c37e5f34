/*
 * Declares remote calls to fetch, save and delete a user's favorite tool shortcuts, each sent with
 * a token. Fetch and save return ApiModel wrappers, while delete returns a raw Retrofit Response.
 */
package app.data.source

import com.app.tlbx.domain.model.favoritetools.SaveFavoriteToolRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import retrofit2.Response

interface FavoriteToolApi {

    /**
     * The result is a Set, so shortcuts that are equal collapse into one entry.
     */
    suspend fun getFavoriteTools(token: String): ApiModel<Set<FavoriteShortcut>>

    suspend fun saveFavoriteTool(
        token: String,
        requestModel: SaveFavoriteToolRequestModel
    ): ApiModel<Any>

    /**
     * The body type is Unit, so callers read success from the Response status.
     */
    suspend fun deleteFavoriteTool(
        token: String,
        id: Long
    ): Response<Unit>
}
