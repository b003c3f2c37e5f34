/*
 * Declares a blocking fetch of the emergency call model, which may throw IOException.
 */
package app.data.source

import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import java.io.IOException

interface EmergencyCallRemoteSource {
	@Throws(IOException::class)
	fun getEmergencyCalls(): EmergencyCallModel
}
