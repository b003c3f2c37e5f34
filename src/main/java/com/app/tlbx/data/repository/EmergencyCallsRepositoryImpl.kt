/*
 * Wraps the emergency-call source in a cold flow that emits Loading first, then either Success
 * with the fetched model or the error state the throwable handler builds from the caught
 * exception.
 */
package com.app.tlbx.data.repository

import app.data.source.EmergencyCallRemoteSource
import app.mapping.ThrowableHandler
import app.repository.EmergencyCallRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmergencyCallsRepositoryImpl(
    private val assetEmergencyCallsDataSource: EmergencyCallRemoteSource,
    private val throwableHandler: ThrowableHandler
) : EmergencyCallRepository {
    override fun getEmergencyCalls(): Flow<Resource<EmergencyCallModel>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(assetEmergencyCallsDataSource.getEmergencyCalls()))
        } catch (cause: Exception) {
            // Only Exception is caught, so any other Throwable still reaches the collector.
            emit(throwableHandler.toErrorState(cause))
        }
    }
}
