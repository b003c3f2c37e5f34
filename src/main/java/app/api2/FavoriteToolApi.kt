/*
 * Declares Retrofit calls that read, add and remove the user's favorite tools. Each call takes a
 * caller-supplied Authorization header and uses a path resolved from the host root.
 */
package app.api2

import com.app.tlbx.domain.model.favoritetools.SaveFavoriteToolRequestModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteToolApi {
    @GET("/r/menu/user/v1/favorite/")
    suspend fun getFavoriteTools(@Header("Authorization") authToken: String): ApiModel<Set<MenuBuilderShortcutModel>>

    @POST("/r/menu/user/v1/favorite/")
    suspend fun saveFavoriteTool(
        @Header("Authorization") authToken: String,
        @Body request: SaveFavoriteToolRequestModel
    ): ApiModel<Any>

    /**
     * Returning Response means a non-2xx status does not throw. Callers must check isSuccessful
     * themselves.
     */
    @DELETE("/r/menu/user/v1/favorite/{id}/")
    suspend fun deleteFavoriteTool(@Header("Authorization") authToken: String, @Path(value = "id", encoded = true) id: Long): Response<Unit>
}
