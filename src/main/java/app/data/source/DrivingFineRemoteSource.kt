/*
 * Declares a blocking, non-suspending fetch of driving fine costs that may throw IOException.
 */
package app.data.source

import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostModel
import java.io.IOException

interface DrivingFineRemoteSource {
	@Throws(IOException::class)
	fun getDrivingFineCost(): DrivingFineCostModel
}
