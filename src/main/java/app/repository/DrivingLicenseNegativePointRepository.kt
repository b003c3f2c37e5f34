/*
 * Fetches the user's driving license negative points as one Flow of a Resource-wrapped model; the
 * call takes no parameters.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointModel
import kotlinx.coroutines.flow.Flow

interface DrivingLicenseNegativePointRepository {
    /**
     * Fetches the user's driving license negative points.
     */
    fun fetchDrivingLicenseNegativePoints(): Flow<Resource<DrivingLicenseNegativePointModel>>
}
