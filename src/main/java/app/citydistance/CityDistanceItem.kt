package app.citydistance

import androidx.room.ColumnInfo

/** A destination city found by CityDistanceDao.searchDestinations (its `end` column). */
data class CityDistanceItem(
    @ColumnInfo(name = "end") val name: String?
)
