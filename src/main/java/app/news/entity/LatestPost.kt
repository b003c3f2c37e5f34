package app.news.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The newest post seen in a news channel (table `news_channel_latest_post`, one row per channel). */
@Entity(tableName = "news_channel_latest_post")
data class LatestPost(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Long,
    @ColumnInfo(name = "post_id") val postId: Long,
    @ColumnInfo(name = "date") val date: Long
)
