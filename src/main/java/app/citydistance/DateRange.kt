package app.citydistance

/**
 * The road distance between two cities, as the city-distance tool shows it. Its callers name it
 * under search, citydistancemodel, distance, date and model: mapper.toValue builds it from a
 * CityDistanceEntity row, the result screen reads distance.
 */
data class DateRange(
    val start: String,
    val end: String,
    val distance: Float
)
