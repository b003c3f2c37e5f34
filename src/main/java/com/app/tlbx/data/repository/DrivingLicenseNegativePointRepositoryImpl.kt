/*
 * Streams the driver's license negative points as a cold flow that reports Loading, then either
 * Success with the remote source's model or the error value the throwable handler maps from the
 * exception.
 */
package com.app.tlbx.data.repository

import app.data.source.DrivingLicenseRemoteSource
import app.repository.DrivingLicenseNegativePointRepository
import app.resource.Resource
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ThrowableHandler

class DrivingLicenseNegativePointRepositoryImpl(
    private val assetDrivingLicenseNegativePointDataSource: DrivingLicenseRemoteSource,
    private val throwableHandler: ThrowableHandler
): DrivingLicenseNegativePointRepository {

    /**
     * Nothing is fetched until the flow is collected, and each new collector triggers a fresh call
     * to the remote source.
     */
    override fun fetchDrivingLicenseNegativePoints(): Flow<Resource<DrivingLicenseNegativePointModel>> = flow {
        emit(Resource.Loading)
        try {
            emit(
                Resource.Success(
                assetDrivingLicenseNegativePointDataSource.getNegativePoints()
            ))
        }catch (exception: Exception){
            emit(throwableHandler.toErrorState(exception))
        }
    }
}
