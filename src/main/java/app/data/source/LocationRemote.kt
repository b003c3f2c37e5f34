/*
 * Network location calls: text suggestions, optionally relative to an origin, and a route between
 * two strings.
 */
package app.data.source

import app.citydistance.DateRange

interface LocationRemote {
    suspend fun getSuggestions(query: String): List<String>
    suspend fun getSuggestionsFromOrigin(
        query: String,
        origin: String,
    ): List<String>

    suspend fun getRoute(
        start: String,
        end: String,
    ): DateRange
}
