/*
 * Reads, saves and deletes favorite tools through the favorite tool API, passing a token with
 * every call. Only the read reshapes its result, and the three methods return three different
 * kinds of result.
 */
package com.app.tlbx.network.datasourceimpl

import app.api2.FavoriteToolApi
import app.data.source.FavoriteToolApi as FavoriteToolRemote
import com.app.tlbx.domain.model.favoritetools.SaveFavoriteToolRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import com.app.tlbx.domain.model.favoritetools.FavoriteToolMapper
import retrofit2.Response

class RemoteFavoriteToolsDataSourceImpl(
    private val favoriteToolsInterface: FavoriteToolApi
) : FavoriteToolRemote {

    override suspend fun getFavoriteTools(token: String): ApiModel<Set<FavoriteShortcut>> {
        favoriteToolsInterface.getFavoriteTools(token).let {
            // If data is null the result stays null instead of becoming an empty set, and items
            // that are equal after mapping collapse into one entry.
            return ApiModel(it.data?.map { FavoriteToolMapper.map(it) }?.toSet(), it.error)
        }
    }

    override suspend fun saveFavoriteTool(
        token: String,
        requestModel: SaveFavoriteToolRequestModel
    ): ApiModel<Any> {
        return favoriteToolsInterface.saveFavoriteTool(token, requestModel)
    }

    /**
     * This returns a retrofit2.Response instead of an ApiModel, so the caller reads success from
     * the HTTP status and not from an error field.
     */
    override suspend fun deleteFavoriteTool(token: String, id: Long): Response<Unit> {
        return favoriteToolsInterface.deleteFavoriteTool(token, id)
    }

}
