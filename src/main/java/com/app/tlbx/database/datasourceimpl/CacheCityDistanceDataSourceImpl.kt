package com.app.tlbx.database.datasourceimpl

import app.database.dao.CityDistanceDao
import app.data.source.LocationRemote
import distance.DateRange
import mapper.toValue

/**
 * Serves city lookups from the local DAO, though it implements the LocationRemote interface.
 */
class CacheCityDistanceDataSourceImpl(
    private val cityDistanceDao: CityDistanceDao,
): LocationRemote {

    override suspend fun distanceBetweenCities(
        start: String,
        end: String,
    ): DateRange {
        return toValue(
            cityDistanceDao.getDistance(
                origin = start,
                destination = end
            )
        )
    }

    override suspend fun searchDestinationCities(
        query: String,
        origin: String
    ): List<String> {
        // Several rows can share a name, so names are deduplicated, keeping first-seen order.
        return cityDistanceDao.searchDestinations(query, origin).map { it.name }.distinct()
    }

    override suspend fun searchOriginCities(query: String): List<String> {
        // Same deduplication as destinations; an empty result gives an empty list.
        return cityDistanceDao.searchCities(query).map { it.name }.distinct()
    }

}
