package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostModel
import kotlinx.coroutines.flow.Flow

/**
 * Provides driving fine cost data.
 */
interface DrivingFineCostRepository {

    /**
     * Gets the driving fine cost data.
     *
     * @return A Flow that emits Resource objects wrapping the data
     */
    fun getDrivingFineCost(): Flow<Resource<DrivingFineCostModel?>>
}
