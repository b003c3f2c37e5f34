/*
 * Location-based lookups: top-level place categories, places in one category around a coordinate,
 * and neighborhoods near a coordinate that match search text.
 */
package app.api2

import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AroundMeApi {
    @GET("p/lbs/category/v1")
    suspend fun getMainCategories(): ApiModel<List<AroundMeMainCategoryModel>>

    /**
     * Here the category id and coordinates go into the path, so a call for id 3 at 35.7, 51.4
     * requests p/lbs/category/v1/3/35.7/51.4.
     */
    @GET("p/lbs/category/v1/{id}/{latitude}/{longitude}")
    suspend fun getPlacesByCategory(
        @Path("id") id: Long,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): ApiModel<List<AroundMePlaceModel>>

    @GET("p/lbs/search/v2/neighborhood")
    suspend fun getNeighborhoods(
        @Query("text") text: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ApiModel<List<AroundMeLocationModel>>
}
