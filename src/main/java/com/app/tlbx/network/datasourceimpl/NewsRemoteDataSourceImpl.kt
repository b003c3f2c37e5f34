/*
 * Each method forwards one news request to NewsApi, with its arguments unchanged apart from their
 * order. Reads a guest may also make pick between a tokenless call and a token call, depending on
 * whether the token is blank. Writes always send the token. The additions return the API's result;
 * the removals, markPostsRead and unsubscribeChannel discard it and return Unit. Only the api
 * field is held, so calls may come in any order.
 */
package com.app.tlbx.network.datasourceimpl

import app.api2.NewsApi
import app.data.source.NewsRemoteDataSource
import com.app.tlbx.domain.model.news.NewsChannelRecentReadPostRequestModel
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionRequestModel
import com.app.tlbx.domain.model.news.NewsPostBookmarkRequestModel
import com.app.tlbx.domain.model.news.NewsPostReactionRequestModel

/**
 * The news calls over NewsApi. Without a
 * token the posts, channels and a post come from the public (/p/) endpoints, with one from the
 * member (/r/) endpoints.
 */
class NewsRemoteDataSourceImpl(private val api: NewsApi) : NewsRemoteDataSource {

    /**
     * A blank token, meaning empty or only whitespace, picks the tokenless call. Any other string
     * is sent as it is, with no prefix added here.
     */
    override suspend fun getPostsPage(
        token: String, channelId: Long?, pageSize: Int, isBookmarksChannelFilter: Boolean?,
        isPromotedChannelFilter: Boolean?, startPostId: Long?, endPostId: Long?, includePostId: Boolean?
    ) = if (token.isBlank()) {
        // NewsApi takes pageSize after the two filter flags, not third as this method does, so the
        // order here must match the API's signature.
        api.getPosts(channelId, isBookmarksChannelFilter, isPromotedChannelFilter, pageSize, startPostId, endPostId, includePostId)
    } else {
        api.getMemberPosts(token, channelId, isBookmarksChannelFilter, isPromotedChannelFilter, pageSize, startPostId, endPostId, includePostId)
    }

    /**
     * The tokenless call has no isSubscribedFilter parameter, so that filter is dropped for
     * guests.
     */
    override suspend fun getChannelsPage(token: String, page: Int, pageSize: Int, isSubscribedFilter: Boolean?) =
        if (token.isBlank()) api.getChannels(page, pageSize) else api.getChannels(token, page, pageSize, isSubscribedFilter)

    /**
     * Pinned posts are fetched by channel alone, with no token, whether or not the user is signed
     * in.
     */
    override suspend fun getChannelPosts(channelId: Long) = api.getPinnedPosts(channelId)

    override suspend fun getPost(token: String, postId: Long, channelId: Long) =
        if (token.isBlank()) api.getPost(postId, channelId) else api.getAuthorizedPost(token, postId, channelId)

    override suspend fun reactToPost(token: String, request: NewsPostReactionRequestModel) = api.postReaction(token, request)

    /**
     * The reaction's id goes to the generic user-activity delete, and its response is discarded.
     */
    override suspend fun removeReaction(token: String, reactionId: Long) {
        api.deleteUserActivity(token, reactionId)
    }

    override suspend fun addBookmark(token: String, request: NewsPostBookmarkRequestModel) = api.addBookmark(token, request)

    override suspend fun removeBookmark(token: String, bookmarkId: Long) {
        api.deleteBookmark(token, bookmarkId)
    }

    override suspend fun markPostsRead(token: String, request: NewsChannelRecentReadPostRequestModel) {
        api.postRecentReadPost(token, request)
    }

    override suspend fun subscribeChannel(token: String, request: NewsChannelSubscriptionRequestModel) =
        api.subscribeChannel(token, request)

    override suspend fun unsubscribeChannel(token: String, subscriptionId: Long) {
        api.unsubscribeChannel(token, subscriptionId)
    }

    override suspend fun getSubscriptionStatus(token: String, channelId: Long) = api.getSubscriptionStatus(token, channelId)
}
