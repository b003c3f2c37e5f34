package configuration

import app.api2.DeviceIdentifierApi
import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import com.app.tlbx.domain.model.configuration.DeviceIdentifierResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * Sends the device identifier through DeviceIdentifierApi. Its caller is
 * app.data.remote.ConfigurationRemoteDataSourceImpl: a logged-in user goes to the registered-user
 * endpoint (r/...), anyone else to the public one (p/...), as the API's other p/ and r/ pairs do.
 */
class ConfigurationApi(private val deviceIdentifierApi: DeviceIdentifierApi) {

    suspend fun registerDeviceIdentifier(
        isLoggedIn: Boolean,
        token: String,
        deviceIdentifierModel: DeviceIdentifierModel
    ): ApiModel<DeviceIdentifierResponseModel> =
        if (isLoggedIn) deviceIdentifierApi.postDeviceIdentifierSecure(token, deviceIdentifierModel)
        else deviceIdentifierApi.postDeviceIdentifier(token, deviceIdentifierModel)
}
