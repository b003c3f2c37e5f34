/*
 * Declares text suggestions, travel suggestions from an origin, and a date range for start and end
 * strings whose result may be null.
 */
package app.repository

import app.citydistance.DateRange
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun searchSuggestions(query: String): Flow<Resource<List<String>>>
    fun getDateRange(start: String, end: String): Flow<Resource<DateRange?>>
    fun searchTravelSuggestions(query: String, origin: String): Flow<Resource<List<String>>>
}
