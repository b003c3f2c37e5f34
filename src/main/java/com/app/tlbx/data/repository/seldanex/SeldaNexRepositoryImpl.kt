/*
 * Serves transport stations for a SeldaNexType from a local cache and refreshes that cache from a
 * second source. Both flows emit Loading first, then Success, or an error state built by
 * throwableHandler from any Exception.
 */
package com.app.tlbx.data.repository.seldanex

import com.app.tlbx.domain.model.seldanex.SeldaNexType
import app.data.source.OnboardingPreferences
import app.data.source.SeldaNexLocal
import app.data.source.SeldaNexPreferences
import app.data.source.SeldaNexStore
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.seldanex.SeldaNexStationLocalizedModel
import app.repository.TransportRepository
import app.resource.Resource

class SeldaNexRepositoryImpl(
    private val cacheSeldaNexDataSource: SeldaNexStore,
    private val prefSeldaNexDataSource: SeldaNexPreferences,
    private val remoteSeldaNexDataSource: SeldaNexLocal,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val throwableHandler: ThrowableHandler
) : TransportRepository {

    override fun getTransportRoutes(type: SeldaNexType): Flow<Resource<List<SeldaNexStationLocalizedModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                val languageCode = prefLanguageDataSource.getLanguage()
                val cityVersion = prefSeldaNexDataSource.getTransportCount(type)
                // The cache lookup is keyed by the count read from preferences. A null result
                // becomes an empty list, so Success carries no stations rather than failing.
                val allLines = cacheSeldaNexDataSource.getLinesByCity(type, cityVersion).orEmpty()
                val transportList = allLines
                    .flatMap { it.stations }
                    .map { it.toLocalized(languageCode) }
                emit(Resource.Success(transportList))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override fun refreshTransport(type: SeldaNexType): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading)
        try {
            updateSeldaNexDataFromRemote(type)
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    private suspend fun updateSeldaNexDataFromRemote(
        type: SeldaNexType
    ) {
        // A missing cached version counts as 0. A remote count of 3 then triggers a download, but
        // a remote count of 0 does not.
        val cityVersion = cacheSeldaNexDataSource.getLatestVersion(type) ?: 0L
        val latestVersion = remoteSeldaNexDataSource.getCityCount(type)
        // Only download when the remote version is newer than the cached one.
        if (latestVersion <= cityVersion) return

        val latestLines = remoteSeldaNexDataSource.getCities(type)
        // Storing the fetched version with the lines makes the next refresh return early until the
        // remote count grows.
        cacheSeldaNexDataSource.saveCities(type, latestLines, latestVersion)
    }
}
