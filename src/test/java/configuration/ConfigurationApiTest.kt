/*
 * Feeds ConfigurationApi a fake DeviceIdentifierApi whose two methods record which one ran and
 * with which token. It then calls the API logged out and logged in, and checks the record in call
 * order.
 */
package configuration

import app.api2.DeviceIdentifierApi
import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import com.app.tlbx.domain.model.configuration.DeviceIdentifierResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A logged-in user's device identifier goes to the registered-user endpoint, anyone else's to the public one. */
class ConfigurationApiTest {
    /**
     * Each entry is "p" or "r" for the method that ran, followed by the token it received.
     */
    private val calls = mutableListOf<String>()
    private val api = object : DeviceIdentifierApi {
        override suspend fun postDeviceIdentifier(token: String, deviceIdentifierModel: DeviceIdentifierModel) =
            ApiModel(DeviceIdentifierResponseModel("p").also { calls += "p $token" }, null)
        override suspend fun postDeviceIdentifierSecure(token: String, deviceIdentifierModel: DeviceIdentifierModel) =
            ApiModel(DeviceIdentifierResponseModel("r").also { calls += "r $token" }, null)
    }

    @Test
    fun theEndpointFollowsTheLogin() = runBlocking {
        val model = DeviceIdentifierModel("ad", "fcm", "inst", "ua")
        ConfigurationApi(api).registerDeviceIdentifier(isLoggedIn = false, token = "t1", deviceIdentifierModel = model)
        ConfigurationApi(api).registerDeviceIdentifier(isLoggedIn = true, token = "t2", deviceIdentifierModel = model)
        // The order "p t1" then "r t2" shows that the flag picks the method and that the token
        // passes through unchanged.
        assertEquals(listOf("p t1", "r t2"), calls)
    }
}
