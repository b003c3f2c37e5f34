/*
 * Queues user_activity rows: callers insert them, read the earliest by actionTime in batches, then
 * delete those same entities, while rows older than two months are purged by time.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.analytics.entity.UserActivityEntity

@Dao
interface UserActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertActivity(activity: UserActivityEntity)
    /**
     * Sorted by ascending actionTime, so the earliest rows come back first, up to limit.
     */
    @Query("SELECT * FROM user_activity ORDER BY actionTime LIMIT :limit")
    suspend fun getRecentActivities(limit: Int): List<UserActivityEntity>
    @Query("DELETE FROM user_activity WHERE actionTime <= strftime('%s', datetime('now', '-2 months'))*1000;")
    suspend fun deleteOldActivities()

    @Delete
    suspend fun deleteActivities(userActivityEntities: List<UserActivityEntity>)
}
