/*
 * Reads a general setting from the payment settings endpoint, with the key chosen entirely by the
 * caller since it has no default.
 */
package app.api2

import com.app.tlbx.domain.model.generalsetting.GeneralSettingModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface GeneralSettingApi {
    @GET("p/payment/setting/v1")
    suspend fun getGeneralSetting(
        @Query("key") apiKey: String
    ): ApiModel<GeneralSettingModel>
}
