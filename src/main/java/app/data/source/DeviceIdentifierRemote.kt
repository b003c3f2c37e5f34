/*
 * Uploads a DeviceIdentifierModel under the user's token and returns the server's
 * DeviceIdentifierResponseModel inside ApiModel.
 */
package app.data.source

import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import com.app.tlbx.domain.model.configuration.DeviceIdentifierResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface DeviceIdentifierRemote {
    suspend fun saveDeviceIdentifier(
        token: String,
        deviceIdentifierModel: DeviceIdentifierModel,
    ): ApiModel<DeviceIdentifierResponseModel>
}
