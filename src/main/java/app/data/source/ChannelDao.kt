/*
 * Declares suspend storage for news channels and their detail records, each looked up by channel
 * id.
 */
package app.data.source

import app.news.model.NewsChannel
import app.news.model.RecentReadPost

interface ChannelDao {

    /**
     * The result is nullable, so callers must handle a channel that is not stored.
     */
    suspend fun getChannel(channelId: Long): NewsChannel?

    suspend fun getChannelDetail(channelId: Long): RecentReadPost?

    suspend fun insertChannel(model: NewsChannel)

    suspend fun insertChannelDetail(model: RecentReadPost)
}
