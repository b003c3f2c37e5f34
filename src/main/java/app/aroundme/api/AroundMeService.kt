/*
 * Declares suspending calls for a nearby-places feature. The calls fetch the main categories,
 * search locations around a coordinate, and fetch places for one id near a coordinate. Each
 * returns its list wrapped in ApiModel.
 */
package app.aroundme.api

import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.remote.ApiModel

interface AroundMeService {

    suspend fun fetchMainCategories(): ApiModel<List<AroundMeMainCategoryModel>>


    suspend fun searchLocations(
        query: String,
        latitude: Double,
        longitude: Double
    ): ApiModel<List<AroundMeLocationModel>>

    suspend fun fetchPlaces(id: Long, latitude: Double, longitude: Double): ApiModel<List<AroundMePlaceModel>>

}
