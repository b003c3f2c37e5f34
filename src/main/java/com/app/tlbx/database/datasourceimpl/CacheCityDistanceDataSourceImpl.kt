/*
 * Answers route and city-suggestion queries from a local DAO for the LocationRemote interface.
 * Routes map the stored start-to-end row to a value, and suggestions drop null rows or names, then
 * remove duplicate names.
 */
package com.app.tlbx.database.datasourceimpl

import app.database.dao.CityDistanceDao
import app.data.source.LocationRemote
import app.citydistance.DateRange
import mapper.toValue

class CacheCityDistanceDataSourceImpl(
    private val cityDistanceDao: CityDistanceDao,
): LocationRemote {

    override suspend fun getRoute(
        start: String,
        end: String,
    ): DateRange {
        // The !! throws NullPointerException when the DAO returns null for this start/end pair.
        return cityDistanceDao.getDistance(
                start = start,
                end = end
            )!!.toValue()
    }

    override suspend fun getSuggestionsFromOrigin(
        query: String,
        origin: String
    ): List<String> {
        return cityDistanceDao.searchDestinations(query, origin).mapNotNull { it?.name }.distinct()
    }

    override suspend fun getSuggestions(query: String): List<String> {
        return cityDistanceDao.searchCities(query).mapNotNull { it?.name }.distinct()
    }

}
