/*
 * Wraps three remote lookups in cold flows: the category list, a location search by text and
 * coordinates, and places of a category near coordinates. Each flow emits Loading, then either
 * Success with the response data or an error state built by the ThrowableHandler. Nothing runs
 * until a flow is collected, and each new collection repeats the remote call. The places lookup
 * retries before reporting a failure.
 */
package com.app.tlbx.data.repository

import app.data.source.AroundMeRemoteDataSource
import app.repository.AroundMeRepository
import app.resource.Resource
import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ThrowableHandler

class AroundMeRepositoryImpl(
    private val remoteAroundMeDataSource: AroundMeRemoteDataSource,
    private val throwableHandler: ThrowableHandler
) : AroundMeRepository {

    override fun getAroundMeCategories(): Flow<Resource<List<AroundMeMainCategoryModel>?>> {
        return flow {
            emit(Resource.Loading)
            try {
                val response = remoteAroundMeDataSource.getCategories()
                // The data is wrapped as it is, so a null list arrives as Success rather than as
                // an error.
                emit(Resource.Success(response.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }
    }

    override fun searchAroundMeLocations(
        query: String,
        latitude: Double,
        longitude: Double
    ): Flow<Resource<List<AroundMeLocationModel>?>> {
        return flow {
            emit(Resource.Loading)
            try {
                val response = remoteAroundMeDataSource.searchLocations(query, latitude, longitude)
                emit(Resource.Success(response.data))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }
    }

    override fun getAroundMePlaces(
        categoryId: Long,
        latitude: Double,
        longitude: Double
    ): Flow<Resource<List<AroundMePlaceModel>?>> = flow {
        emit(Resource.Loading)

        // Tries up to three times and reports only the last failure.
        var lastThrowable: Exception? = null
        // The attempts run back to back, with no delay between them.
        repeat(3) {
            try {
                val response =
                    remoteAroundMeDataSource.getPlacesNearby(categoryId, latitude, longitude)
                emit(Resource.Success(response.data))
                // Ends the flow builder so that no further attempt and no error emission follow a
                // success.
                return@flow
            } catch (e: Exception) {
                lastThrowable = e
            }
        }

        // This is reached only after all three attempts threw, so it emits the third exception.
        if (lastThrowable != null) {
            emit(throwableHandler.toErrorState(lastThrowable))
        }
    }

}
