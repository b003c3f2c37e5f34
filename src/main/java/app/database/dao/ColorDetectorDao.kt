/*
 * Stores color_detector rows: an insert replaces on key conflict, the Flow emits the whole table
 * on every change, and deletion is by id.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.colordetector.entity.ColorDetector
import kotlinx.coroutines.flow.Flow

@Dao
interface ColorDetectorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertColor(color: ColorDetector)

    @Query("SELECT * from color_detector")
    fun getAllColors(): Flow<List<ColorDetector?>>

    @Query("DELETE FROM color_detector WHERE id = :colorId")
    suspend fun deleteColor(colorId: Int)
}
