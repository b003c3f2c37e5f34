package app.repository

import search.DateRange
import resource.Resource
import ss.a_2

interface SearchRepository {
    fun searchSuggestions(query: String): a_2<Resource<List<String>>>
    /**
     * The Resource may hold a null range.
     */
    fun getDateRange(start: String, end: String): a_2<Resource<DateRange?>>
    /**
     * Suggestions narrowed by the given origin.
     */
    fun searchTravelSuggestions(query: String, origin: String): a_2<Resource<List<String>>>
}
