/*
 * Declares two Retrofit calls that post a DeviceIdentifierModel as the JSON body with a
 * caller-supplied Authorization header, and parse the reply into
 * ApiModel<DeviceIdentifierResponseModel>.
 */
package app.api2

import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import com.app.tlbx.domain.model.configuration.DeviceIdentifierResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceIdentifierApi {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. The
     * variant below differs only in its r/ prefix instead of p/.
     */
    @POST("p/usermanagement/user/v1/device_identifier/")
    @Headers("Accept: application/json")
    suspend fun postDeviceIdentifier(
        @Header("Authorization") token: String,
        @Body deviceIdentifierModel: DeviceIdentifierModel
    ): ApiModel<DeviceIdentifierResponseModel>

    @POST("r/usermanagement/user/v1/device_identifier/")
    @Headers("Accept: application/json")
    suspend fun postDeviceIdentifierSecure(
        @Header("Authorization") token: String,
        @Body deviceIdentifierModel: DeviceIdentifierModel
    ): ApiModel<DeviceIdentifierResponseModel>
}
