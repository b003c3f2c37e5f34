/*
 * Downloads metro and BRT data, plus a version record for each from the shared setting endpoint.
 * Both data calls share SeldaNexDataResponseModel. Each version call has its own response model
 * and its own default key, metro_version or brt_version. None of these calls sends a token.
 */
package app.api2

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.seldanex.BRTSettingsVersionResponseModel
import com.app.tlbx.domain.model.seldanex.MetroSettingsVersionResponseModel
import com.app.tlbx.domain.model.seldanex.SeldaNexDataResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface SeldaNexApi {

    @GET("p/tools/metro")
    suspend fun getMetroData(
    ): ApiModel<SeldaNexDataResponseModel>

    /**
     * The version call hits the same p/tools/setting/v1 path as the other setting reads, and only
     * the key value tells them apart.
     */
    @GET("p/tools/setting/v1")
    suspend fun getMetroDataVersion(
        @Query("key") queryKey: String = "metro_version"
    ): ApiModel<MetroSettingsVersionResponseModel>

    @GET("p/tools/brt")
    suspend fun getBRTData(
    ): ApiModel<SeldaNexDataResponseModel>

    @GET("p/tools/setting/v1")
    suspend fun getBRTDataVersion(
        @Query("key") queryKey: String = "brt_version"
    ): ApiModel<BRTSettingsVersionResponseModel>

}
