/*
 * Room row for the city_distance table; the composite key (start, end) allows one row per ordered
 * pair, so A to B and B to A are separate rows.
 */
package app.citydistance

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "city_distance",
    primaryKeys = ["start", "end"]
)
data class CityDistanceEntity(
    @ColumnInfo(name = "order")
    val order: Int,
    @ColumnInfo(name = "start")
    val start: String,
    @ColumnInfo(name = "end")
    val end: String,
    @ColumnInfo(name = "distance")
    val distance: Float
)
