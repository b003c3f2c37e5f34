/*
 * Fetches the driving fine cost from DrivingFineCostRepository as a no-argument function.
 */
package app.provider

import app.repository.DrivingFineCostRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for fetching driving fine cost data.
 */
class DrivingFineCostProvider(
    private val drivingFineCostRepository: DrivingFineCostRepository
) : () -> Flow<Resource<DrivingFineCostModel?>> {
    /**
     * The repository flow is returned unchanged; the model inside each Resource may be null.
     */
    override operator fun invoke(): Flow<Resource<DrivingFineCostModel?>> = 
        drivingFineCostRepository.getDrivingFineCost()
}
