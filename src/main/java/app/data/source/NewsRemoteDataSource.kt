/*
 * Declares the suspending remote calls for news: paged posts and channels, single post fetches,
 * reactions, bookmarks, read marks and channel subscriptions. Every call except getChannelPosts
 * takes a token. Each add or subscribe call returns an ApiModel response, while the matching
 * remove or unsubscribe call takes only the token and an id and returns nothing.
 */
package app.data.source

import com.app.tlbx.domain.model.news.NewsChannelModel
import com.app.tlbx.domain.model.news.NewsChannelRecentReadPostRequestModel
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionRequestModel
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionResponseModel
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionStatusResponseModel
import com.app.tlbx.domain.model.news.NewsPostBookmarkRequestModel
import com.app.tlbx.domain.model.news.NewsPostBookmarkResponseModel
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionModel
import com.app.tlbx.domain.model.news.NewsPostReactionRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.remote.PaginationModel

interface NewsRemoteDataSource {
	/**
	 * Pages posts by the startPostId and endPostId bounds, whereas getChannelsPage below uses a
	 * page number. Every parameter except token and pageSize is nullable.
	 */
	suspend fun getPostsPage(
		token: String,
		channelId: Long?,
		pageSize: Int,
		isBookmarksChannelFilter: Boolean?,
		isPromotedChannelFilter: Boolean?,
		startPostId: Long?,
		endPostId: Long?,
		includePostId: Boolean?
	): ApiModel<PaginationModel<NewsPostModel>>

	suspend fun getChannelsPage(
		token: String,
		page: Int,
		pageSize: Int,
		isSubscribedFilter: Boolean?
	): ApiModel<PaginationModel<NewsChannelModel>>

	/**
	 * The only call here that takes no token; it returns the channel's posts as a plain list
	 * rather than a pagination model.
	 */
	suspend fun getChannelPosts(channelId: Long): ApiModel<List<NewsPostModel>>

	suspend fun getPost(token: String, postId: Long, channelId: Long): ApiModel<NewsPostModel>

	suspend fun reactToPost(token: String, request: NewsPostReactionRequestModel): ApiModel<NewsPostReactionModel>

	suspend fun removeReaction(token: String, reactionId: Long)

	suspend fun addBookmark(
		token: String,
		request: NewsPostBookmarkRequestModel
	): ApiModel<NewsPostBookmarkResponseModel>

	suspend fun removeBookmark(token: String, bookmarkId: Long)

	/**
	 * Returns Unit, so callers get no result back for the posts marked as read.
	 */
	suspend fun markPostsRead(
		token: String,
		request: NewsChannelRecentReadPostRequestModel
	)

	suspend fun subscribeChannel(
		token: String,
		request: NewsChannelSubscriptionRequestModel
	): ApiModel<NewsChannelSubscriptionResponseModel>

	suspend fun unsubscribeChannel(token: String, subscriptionId: Long)

	/**
	 * Returns a list of status responses, even though it is given a single channel id.
	 */
	suspend fun getSubscriptionStatus(
		token: String,
		channelId: Long
	): ApiModel<List<NewsChannelSubscriptionStatusResponseModel>>
}
