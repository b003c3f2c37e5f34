/*
 * Reads distances between named cities and serves autocomplete over start and end names, each
 * search capped at 20 rows.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Query
import app.citydistance.CityDistanceEntity
import app.citydistance.CityDistanceItem
import app.citydistance.CityNameItem

@Dao
interface CityDistanceDao {

    /**
     * Returns null when no row has this exact start and end pair; end is backquoted because it is
     * an SQL keyword.
     */
    @Query("SELECT * from city_distance WHERE start=:start AND `end`=:end")
    suspend fun getDistance(start: String, end: String): CityDistanceEntity?

    @Query(
        """
            SELECT `end`, start, 0 AS Priority FROM city_distance WHERE start=:origin AND `end` LIKE :query || '%' AND `end` NOT LIKE :origin
            UNION
            SELECT `end`, start, 1 AS Priority FROM city_distance WHERE start=:origin AND `end` LIKE '%' || :query || '%' AND `end` NOT LIKE :origin AND `end` NOT LIKE :query || '%'
            ORDER BY Priority
            LIMIT 20
        """
    )
    /**
     * Prefix matches get Priority 0 and other substring matches Priority 1, and the NOT LIKE
     * filters keep the sets apart, so for query ab the name abc ranks before xabc; ends matching
     * origin are excluded.
     */
    suspend fun searchDestinations(query: String, origin: String): List<CityDistanceItem?>

    @Query(
        """
            SELECT start, `order`, 0 AS Priority FROM city_distance WHERE start LIKE :query || '%'
            UNION
            SELECT start, `order`, 1 AS Priority FROM city_distance WHERE start LIKE '%' || :query || '%' AND start NOT LIKE :query || '%'
            ORDER BY Priority, `order` DESC
            LIMIT 20
        """
    )
    /**
     * Same two-tier ranking over start names, with ties inside a tier broken by order descending.
     */
    suspend fun searchCities(query: String): List<CityNameItem?>

}
