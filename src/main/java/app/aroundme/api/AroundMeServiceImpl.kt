/*
 * Implements AroundMeService by forwarding each call unchanged to an AroundMeApi instance. Results
 * and their ApiModel wrapping are whatever that API returns, and because nothing is caught, any
 * exception it throws reaches the caller. The class holds no state and adds no mapping, caching or
 * retries, so calls may come in any order.
 */
package app.aroundme.api

import app.api2.AroundMeApi
import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.remote.ApiModel

internal class AroundMeServiceImpl(
    private val retrofitAroundMeInterface: AroundMeApi
) : AroundMeService {

    override suspend fun fetchMainCategories(): ApiModel<List<AroundMeMainCategoryModel>> {
        return retrofitAroundMeInterface.getMainCategories()
    }

    override suspend fun searchLocations(
        query: String,
        latitude: Double,
        longitude: Double
    ): ApiModel<List<AroundMeLocationModel>> {
        // Location search goes to the neighborhoods call, with the arguments passed in the same
        // order: query, then latitude, then longitude.
        return retrofitAroundMeInterface.getNeighborhoods(
            query, latitude, longitude
        )
    }

    override suspend fun fetchPlaces(
        id: Long,
        latitude: Double,
        longitude: Double
    ): ApiModel<List<AroundMePlaceModel>> {
        return retrofitAroundMeInterface.getPlacesByCategory(
            id, latitude, longitude
        )
    }

}
