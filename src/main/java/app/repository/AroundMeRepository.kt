package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import com.app.tlbx.domain.model.aroundme.AroundMeMainCategoryModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for AroundMe feature data operations.
 * Provides access to AroundMe categories, searching locations, and nearby places.
 */
interface AroundMeRepository {
    
    /**
     * Gets all AroundMe categories with their subcategories.
     *
     * @return Flow of Resource containing the list of AroundMe main categories.
     */
    fun getAroundMeCategories(): Flow<Resource<List<AroundMeMainCategoryModel>?>>
    
    /**
     * Searches for locations based on a query string.
     *
     * @param query The search query string.
     * @param latitude The current latitude coordinate.
     * @param longitude The current longitude coordinate.
     * @return Flow of Resource containing the list of matching locations.
     */
    fun searchAroundMeLocations(query: String, latitude: Double, longitude: Double): Flow<Resource<List<AroundMeLocationModel>?>>
    
    /**
     * Gets AroundMe places by category ID and location.
     *
     * @param id The category ID to filter places.
     * @param latitude The latitude coordinate of the search center.
     * @param longitude The longitude coordinate of the search center.
     * @return Flow of Resource containing the list of places found.
     */
    fun getAroundMePlaces(id: Long, latitude: Double, longitude: Double): Flow<Resource<List<AroundMePlaceModel>?>>
}
