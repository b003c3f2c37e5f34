/*
 * Exposes the driving fine cost fetch as a cold flow: Loading comes first, then the remote
 * source's model as Success, or the throwable handler's error value if the fetch throws.
 */
package com.app.tlbx.data.repository

import app.data.source.DrivingFineRemoteSource
import app.repository.DrivingFineCostRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ThrowableHandler

class DrivingFineCostRepositoryImpl(
    private val assetDrivingFineCostDataSource: DrivingFineRemoteSource,
    private val throwableHandler: ThrowableHandler
): DrivingFineCostRepository {

    override fun getDrivingFineCost(): Flow<Resource<DrivingFineCostModel>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(assetDrivingFineCostDataSource.getDrivingFineCost()))
        }catch (exception: Exception){
            // A thrown Exception becomes an emitted value instead of ending the flow with it.
            emit(throwableHandler.toErrorState(exception))
        }
    }
}
