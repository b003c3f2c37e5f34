/*
 * Registers the device identifier with the configuration API. It tells the API whether a user is
 * logged in by reading the stored user profile.
 */
package app.data.remote

import app.data.source.DeviceIdentifierRemote
import app.data.source.UserProfileStore
import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import com.app.tlbx.domain.model.configuration.DeviceIdentifierResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import configuration.ConfigurationApi

class ConfigurationRemoteDataSourceImpl(
    private val configurationApiHelper: ConfigurationApi,
    private val prefAuthenticationDataSource: UserProfileStore,
) : DeviceIdentifierRemote {

    /**
     * isLoggedIn is computed on each call from the profile store. A null or empty last name sends
     * false, even when a token is passed.
     */
    override suspend fun saveDeviceIdentifier(
        token: String,
        deviceIdentifierModel: DeviceIdentifierModel
    ): ApiModel<DeviceIdentifierResponseModel> {
        // a stored last name is taken as a logged-in user
        return configurationApiHelper.registerDeviceIdentifier(
            isLoggedIn = !prefAuthenticationDataSource.lastName.isNullOrEmpty(),
            token = token, deviceIdentifierModel = deviceIdentifierModel
        )
    }

}
