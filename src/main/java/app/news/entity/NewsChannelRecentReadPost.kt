package app.news.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The last post the user read in a news channel (table `news_channel_recent_read_post`, one row per channel). */
@Entity(tableName = "news_channel_recent_read_post")
data class NewsChannelRecentReadPost(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Long,
    @ColumnInfo(name = "post_id") val postId: Long,
    @ColumnInfo(name = "date") val date: Long
)
