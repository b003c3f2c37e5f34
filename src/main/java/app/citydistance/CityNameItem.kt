package app.citydistance

import androidx.room.ColumnInfo

/** An origin city found by CityDistanceDao.searchCities (its `start` column). */
data class CityNameItem(
    @ColumnInfo(name = "start") val name: String?
)
