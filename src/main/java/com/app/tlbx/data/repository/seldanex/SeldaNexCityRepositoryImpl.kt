/*
 * Reads the cached cities for a transport type, localized into the language saved during
 * onboarding, and the city the user chose. The choice is an id kept in the SeldaNex preferences by
 * type. getCity joins the two sources and fails when the id matches no cached city. Both flows
 * emit Loading, then a Success or whatever the throwable handler maps the exception to.
 */
package com.app.tlbx.data.repository.seldanex

import app.data.source.OnboardingPreferences
import app.data.source.SeldaNexPreferences
import app.data.source.SeldaNexStore
import app.mapping.ThrowableHandler
import app.repository.SeldaNexCityRepository
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The cached cities and the chosen one: Loading, then the cities or the mapped error.
 */
class SeldaNexCityRepositoryImpl(
    private val cacheSeldaNexDataSource: SeldaNexStore,
    private val prefSeldaNexDataSource: SeldaNexPreferences,
    private val prefLanguageDataSource: OnboardingPreferences,
    private val throwableHandler: ThrowableHandler,
) : SeldaNexCityRepository {

    /**
     * A type with no cached list yields Success with an empty list, not an error.
     */
    override fun getCities(type: SeldaNexType): Flow<Resource<List<SeldaNexCityLocalizedModel>>> = flow {
        emit(Resource.Loading)
        try {
            // The language is read once and applied to every city in the list.
            val language = prefLanguageDataSource.getLanguage()
            emit(Resource.Success(cacheSeldaNexDataSource.readCities(type).orEmpty().map { it.localize(language) }))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getCity(type: SeldaNexType): Flow<Resource<SeldaNexCityLocalizedModel>> = flow {
        emit(Resource.Loading)
        try {
            // The saved selection read through getTransportCount is used as the city id.
            val cityId = prefSeldaNexDataSource.getTransportCount(type)
            // first throws NoSuchElementException when the list holds no city with that id, and
            // the elvis throws when nothing is cached; both reach the catch below.
            val city = cacheSeldaNexDataSource.readCities(type)?.first { it.id == cityId }
                ?: throw NoSuchElementException("no $type city is cached")
            emit(Resource.Success(city.localize(prefLanguageDataSource.getLanguage())))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /**
     * These two read and write the same preference that getCity matches against, keyed by type.
     */
    override fun getSelectedCityId(type: SeldaNexType): Int = prefSeldaNexDataSource.getTransportCount(type)

    override fun saveSelectedCityId(cityId: Int, type: SeldaNexType) = prefSeldaNexDataSource.setTransportCount(cityId, type)
}
