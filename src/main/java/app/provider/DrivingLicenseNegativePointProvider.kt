/*
 * Fetches driving license negative points through fetchDrivingLicenseNegativePoints and exposes
 * the call as a no-argument function.
 */
package app.provider

import app.repository.DrivingLicenseNegativePointRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for fetching driving license negative point data.
 */
class DrivingLicenseNegativePointProvider(
    private val drivingLicenseNegativePointRepository: DrivingLicenseNegativePointRepository
) : () -> Flow<Resource<DrivingLicenseNegativePointModel?>> {
    /**
     * Nothing is passed in, so any input the request needs is resolved inside the repository; the
     * emitted model may be null.
     */
    override operator fun invoke(): Flow<Resource<DrivingLicenseNegativePointModel?>> =
        drivingLicenseNegativePointRepository.fetchDrivingLicenseNegativePoints()
}
