/*
 * Fetches the ad settings with a single parameterless GET, returning them wrapped in ApiModel.
 */
package app.api2

import com.app.tlbx.domain.model.ad.AdSettingsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET

interface AdSettingApi {
    @GET("/p/menu/page/v1/ad_setting/")
    suspend fun getAdSettings(): ApiModel<AdSettingsResponseModel>
}
