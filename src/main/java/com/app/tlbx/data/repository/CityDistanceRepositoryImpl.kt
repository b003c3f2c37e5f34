package com.app.tlbx.data.repository

import app.citydistance.DateRange
import app.data.source.LocationRemote
import app.mapping.ThrowableHandler
import app.repository.SearchRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The city-distance tool's repository (the component's getCityDistanceRepository, which no file
 * holds): city names and the distance between two cities from the shipped city_distance database
 * (CacheCityDistanceDataSourceImpl). Each call emits Loading, then the result or the error state
 * ThrowableHandler gives (a pair that is not in the database fails).
 */
class CityDistanceRepositoryImpl(
    private val cacheCityDistanceDataSource: LocationRemote,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler,
) : SearchRepository {

    override fun searchSuggestions(query: String): Flow<Resource<List<String>>> =
        resource { cacheCityDistanceDataSource.getSuggestions(query) }

    override fun getDateRange(start: String, end: String): Flow<Resource<DateRange?>> =
        resource { cacheCityDistanceDataSource.getRoute(start, end) }

    override fun searchTravelSuggestions(query: String, origin: String): Flow<Resource<List<String>>> =
        resource { cacheCityDistanceDataSource.getSuggestionsFromOrigin(query, origin) }

    private fun <T> resource(load: suspend () -> T): Flow<Resource<T>> = flow<Resource<T>> {
        emit(Resource.Loading)
        emit(Resource.Success(load()))
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)
}
