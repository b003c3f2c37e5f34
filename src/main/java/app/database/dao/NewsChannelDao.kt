/*
 * Keeps the latest post and the most recently read post in two tables looked up by channel_id; an
 * insert replaces on key conflict, and a read returns null when the channel has no row.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.news.entity.LatestPost
import app.news.entity.NewsChannelRecentReadPost

@Dao
interface NewsChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLatestPost(entity: LatestPost)
    @Query("SELECT * FROM news_channel_latest_post WHERE channel_id=:channelId")
    suspend fun getLatestPost(channelId: Long): LatestPost?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentReadPost(entity: NewsChannelRecentReadPost)
    @Query("SELECT * FROM news_channel_recent_read_post WHERE channel_id=:channelId")
    suspend fun getRecentReadPost(channelId: Long): NewsChannelRecentReadPost?
}
