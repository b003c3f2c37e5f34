/*
 * Declares a blocking fetch of license negative points; IOException is declared through @Throws so
 * that Java callers see it.
 */
package app.data.source

import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointModel
import java.io.IOException

interface DrivingLicenseRemoteSource {
	@Throws(IOException::class)
	fun getNegativePoints(): DrivingLicenseNegativePointModel
}
