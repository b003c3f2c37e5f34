/*
 * Declares suspend operations for news channels, posts, subscriptions, bookmarks and reactions,
 * each returning a Resource so the result and its failure state arrive in one value. Reads return
 * nullable models, subscribe, addBookmark and createSubscription return a nullable Long, and the
 * update, cancel and remove calls return Resource<Unit>.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsChannelModel
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionRequestModel
import com.app.tlbx.domain.model.news.NewsPostBookmarkRequestModel
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionModel
import com.app.tlbx.domain.model.news.NewsPostReactionRequestModel
import model.NewsChannelSettingsModel
import app.news.model.NewsPostsModel
import app.news.model.RecentReadPost

interface NewsService {
    suspend fun getChannelSettings(channelId: Long): Resource<NewsChannelSettingsModel?>
    suspend fun getLatestPost(channelId: Long): Resource<NewsPostModel?>
    /**
     * Channel info is exchanged as RecentReadPost; updateChannelInfo takes the same type back.
     */
    suspend fun getChannelInfo(channelId: Long): Resource<RecentReadPost?>

    suspend fun getPost(
        postId: Long,
        channelId: Long,
    ): Resource<NewsPostModel?>

    suspend fun updateChannelSettings(model: NewsChannelSettingsModel): Resource<Unit>
    suspend fun updateChannelInfo(model: RecentReadPost): Resource<Unit>
    suspend fun cancelSubscription(subscriptionId: Long): Resource<Unit>
    suspend fun subscribe(channelId: Long): Resource<Long?>
    suspend fun addBookmark(request: NewsPostBookmarkRequestModel): Resource<Long?>

    suspend fun removeReaction(reactionId: Long): Resource<Unit>

    /**
     * The list holds nullable entries, so callers must handle null channels; isSubscribedFilter
     * may be null as well as true or false.
     */
    suspend fun getChannels(
        page: Int,
        pageSize: Int,
        isSubscribedFilter: Boolean?,
    ): Resource<List<NewsChannelModel?>>

    suspend fun addReaction(request: NewsPostReactionRequestModel): Resource<NewsPostReactionModel?>

    /**
     * startPostId, endPostId and includePostId default to null, so a page can be requested with
     * only the channel, page size and the two filter flags.
     */
    suspend fun getPosts(
        channelId: Long,
        pageSize: Int,
        isBookmarksChannelFilter: Boolean,
        isPromotedChannelFilter: Boolean,
        startPostId: Long? = null,
        endPostId: Long? = null,
        includePostId: Boolean? = null,
    ): Resource<NewsPostsModel?>

    suspend fun createSubscription(request: NewsChannelSubscriptionRequestModel): Resource<Long?>

    suspend fun removeBookmark(bookmarkId: Long): Resource<Unit>
}
