/*
 * Stores tmk_media rows by upsert and reads them by id, by a list of ids, or as the 70 newest by
 * syncDate through a Flow.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import app.tmk.entity.TmkMedia
import kotlinx.coroutines.flow.Flow

@Dao
interface TmkMediaDao {
    /**
     * Returns the inserted row id, or -1 when an existing row was updated instead.
     */
    @Upsert
    suspend fun upsertPosition(tmkMediaPositionEntity: TmkMedia): Long

    @Query("SELECT * from tmk_media WHERE id = :id")
    suspend fun getMediaById(id: Long): TmkMedia?

    @Query("SELECT * from tmk_media WHERE id IN (:id)")
    suspend fun getMediaByIds(id: List<Long>): List<TmkMedia>

    @Query("SELECT * from tmk_media ORDER BY `syncDate` DESC LIMIT 70")
    fun getRecentMedia(): Flow<List<TmkMedia?>>
}
