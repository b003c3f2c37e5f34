package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionType

/**
 * The news posts (its callers are the news list, a channel's page and a post's page).
 */
interface NewsRepository {
    /** The newest posts of all channels, or of one channel when channelId is given. */
    suspend fun getPosts(channelId: Long?, pageSize: Int): Resource<List<NewsPostModel>>

    suspend fun getPost(postId: Long, channelId: Long): Resource<NewsPostModel>

    /** A channel's pinned posts. */
    suspend fun getPinnedPosts(channelId: Long): Resource<List<NewsPostModel>>

    /** The signed-in user's membership of the channel (its id), or null for none. */
    suspend fun getSubscription(channelId: Long): Resource<Long?>

    /** Joins the channel; the new membership's id. */
    suspend fun subscribe(channelId: Long): Resource<Long>

    suspend fun unsubscribe(subscriptionId: Long): Resource<Unit>

    suspend fun addBookmark(postId: Long): Resource<Unit>

    suspend fun removeBookmark(bookmarkId: Long): Resource<Unit>

    suspend fun react(postId: Long, type: NewsPostReactionType): Resource<Unit>

    suspend fun removeReaction(reactionId: Long): Resource<Unit>
}
