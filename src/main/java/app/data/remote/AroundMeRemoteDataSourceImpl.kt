/*
 * Passes around-me requests straight to the service: the main categories, a location search by
 * text near a point, and places near a point for a given id. Each call returns the service's
 * ApiModel unchanged.
 */
package app.data.remote

import app.aroundme.api.AroundMeService
import app.data.source.AroundMeRemoteDataSource
import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.remote.ApiModel

class AroundMeRemoteDataSourceImpl(
    private val aroundMeApiHelper: AroundMeService
) : AroundMeRemoteDataSource {

    override suspend fun getCategories(): ApiModel<List<AroundMeMainCategoryModel>> {
        return aroundMeApiHelper.fetchMainCategories()
    }
    /**
     * Query, latitude and longitude are passed in this order. Swapping the coordinates would
     * search around a different point.
     */
    override suspend fun searchLocations(
        query: String,
        latitude: Double,
        longitude: Double
    ): ApiModel<List<AroundMeLocationModel>> {
        return aroundMeApiHelper.searchLocations(query,latitude,longitude)
    }


    /**
     * The id and coordinates are passed through as given, and nothing here checks their ranges.
     */
    override suspend fun getPlacesNearby(
        id: Long,
        latitude: Double,
        longitude: Double
    ): ApiModel<List<AroundMePlaceModel>> {
        return aroundMeApiHelper.fetchPlaces(id,latitude,longitude)
    }

}
