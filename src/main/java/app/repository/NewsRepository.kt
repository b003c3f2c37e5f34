package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel

/**
 * The news posts (in no file: written from its callers, the news list, a channel's page and a post's page).
 */
interface NewsRepository {
    /** The newest posts of all channels, or of one channel when channelId is given. */
    suspend fun getPosts(channelId: Long?, pageSize: Int): Resource<List<NewsPostModel>>

    suspend fun getPost(postId: Long, channelId: Long): Resource<NewsPostModel>

    /** A channel's pinned posts. */
    suspend fun getPinnedPosts(channelId: Long): Resource<List<NewsPostModel>>
}
