/*
 * Room access to the ad_impression table: impressions are inserted, read oldest-first in limited
 * batches and deleted by uid, with a separate time-based purge for old rows.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.ads.impression.AdImpressionEntity as AdImpression

@Dao
interface AdImpressionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImpression(imp: AdImpression)
    @Query("SELECT * FROM ad_impression ORDER BY action_time LIMIT :limit")
    suspend fun getOldestImpressions(limit: Int): List<AdImpression>
    /**
     * The cutoff is epoch seconds from two months back times 1000, so action_time is compared as
     * milliseconds.
     */
    @Query("DELETE FROM ad_impression WHERE action_time <= strftime('%s', datetime('now', '-2 months'))*1000;")
    suspend fun deleteOldImpressions()
    @Query("delete from ad_impression where uid in (:imps)")
    suspend fun deleteImpressions(imps: List<Long>)
}
