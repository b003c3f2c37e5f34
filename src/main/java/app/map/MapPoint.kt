package app.map

/**
 * One tappable area of the roads traffic map: its page (title and url) and the circles, in the
 * map's own units, that it covers. RoadsTrafficRepositoryImpl reads circles, the roads traffic
 * screen opens url with title.
 */
data class MapPoint(
    val title: String,
    val url: String,
    val circles: List<Circle>,
)

/** A circle on the map: centre x, y and radius, in the map's units. */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class Circle(
    val x: Float,
    val y: Float,
    val radius: Float,
)
