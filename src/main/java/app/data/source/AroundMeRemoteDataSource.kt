/*
 * Declares suspending remote lookups for place categories, nearby places and location searches,
 * with each result wrapped in ApiModel.
 */
package app.data.source

import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.remote.ApiModel

interface AroundMeRemoteDataSource {
	suspend fun getCategories(): ApiModel<List<AroundMeMainCategoryModel>>
	/**
	 * Takes an id and a latitude/longitude pair; searchLocations below pairs a text query with the
	 * same two coordinates.
	 */
	suspend fun getPlacesNearby(
		id: Long,
		latitude: Double,
		longitude: Double
	): ApiModel<List<AroundMePlaceModel>>
	suspend fun searchLocations(
		query: String,
		latitude: Double,
		longitude: Double
	): ApiModel<List<AroundMeLocationModel>>
}
