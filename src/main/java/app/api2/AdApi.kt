/*
 * Retrofit endpoints for ads: three fetch ad data for a shortcut, widget or show-more item by id,
 * and one reads repeat settings per app package.
 */
package app.api2

import com.app.tlbx.domain.model.ad.AdDataResponseModel
import com.app.tlbx.domain.model.ad.AdRepeatSettingsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdApi {
    @GET("/p/menu/page/v1/shortcut/{id}/ad/")
    suspend fun getShortcutAd(@Path("id") id: Long): ApiModel<AdDataResponseModel>

    @GET("/p/menu/page/v1/widget/{id}/ad/")
    suspend fun getAdWidget(@Path("id") id: Long): ApiModel<AdDataResponseModel>

    @GET("/p/menu/page/v1/showmore/{id}/ad/")
    suspend fun getShowMoreAd(@Path("id") id: Long): ApiModel<AdDataResponseModel>

    /**
     * The key defaults to ad_repeat_settings; without a leading slash this path resolves under the
     * base URL's path, unlike the three paths above.
     */
    @GET("p/menu/setting/v1")
    suspend fun getAdRepeatSettings(
        @Query("app") packageName: String,
        @Query("key") queryKey: String = "ad_repeat_settings"
    ): ApiModel<AdRepeatSettingsResponseModel>
}
