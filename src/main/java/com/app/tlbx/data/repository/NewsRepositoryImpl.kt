/*
 * Calls the news remote source and turns each reply or exception into a single Resource value,
 * with no flows. The read and subscription calls catch exceptions themselves, while the bookmark
 * and reaction calls share call(), which yields Success(Unit). token() is read anew on each call,
 * so a sign-in or sign-out takes effect on the next request.
 */
package com.app.tlbx.data.repository

import app.data.source.NewsRemoteDataSource
import app.mapping.ThrowableHandler
import app.prefs.AppPreferences
import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsChannelSubscriptionRequestModel
import com.app.tlbx.domain.model.news.NewsPostBookmarkRequestModel
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionRequestModel
import com.app.tlbx.domain.model.news.NewsPostReactionType

/**
 * The news posts from the backend. Posts are read without a
 * token, through the public endpoints; a channel's membership with the signed-in user's token.
 */
class NewsRepositoryImpl(
    private val remote: NewsRemoteDataSource,
    private val throwableHandler: ThrowableHandler,
    private val preferences: AppPreferences,
) : NewsRepository {

    // the signed-in user's token; none when signed out (a post is then read through the public path)
    private fun token() = preferences.getAccessToken()?.let { "Bearer $it" }.orEmpty()

    override suspend fun getPosts(channelId: Long?, pageSize: Int): Resource<List<NewsPostModel>> = try {
        // The token argument is left empty and the five trailing filters are null; a missing list
        // becomes an empty Success.
        val page = remote.getPostsPage("", channelId, pageSize, null, null, null, null, null)
        Resource.Success(page.data?.list.orEmpty())
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun getPost(postId: Long, channelId: Long): Resource<NewsPostModel> = try {
        // A reply without data makes !! throw a NullPointerException, which the catch maps through
        // throwableHandler.
        Resource.Success(remote.getPost(token(), postId, channelId).data!!)
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun getSubscription(channelId: Long): Resource<Long?> = try {
        // Success(null) when the reply lists no subscription; otherwise the first entry's
        // subscriptionId, which is what unsubscribe takes.
        Resource.Success(remote.getSubscriptionStatus(token(), channelId).data?.firstOrNull()?.subscriptionId)
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun subscribe(channelId: Long): Resource<Long> = try {
        // Gives the new subscription's id; a reply without data throws inside the try and becomes
        // the handler's error state.
        Resource.Success(remote.subscribeChannel(token(), NewsChannelSubscriptionRequestModel(channelId)).data!!.id)
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun unsubscribe(subscriptionId: Long): Resource<Unit> = try {
        Resource.Success(remote.unsubscribeChannel(token(), subscriptionId))
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun addBookmark(postId: Long): Resource<Unit> = call {
        remote.addBookmark(token(), NewsPostBookmarkRequestModel(postId))
    }

    override suspend fun removeBookmark(bookmarkId: Long): Resource<Unit> = call { remote.removeBookmark(token(), bookmarkId) }

    override suspend fun react(postId: Long, type: NewsPostReactionType): Resource<Unit> = call {
        remote.reactToPost(token(), NewsPostReactionRequestModel(postId, type))
    }

    override suspend fun removeReaction(reactionId: Long): Resource<Unit> = call { remote.removeReaction(token(), reactionId) }

    /**
     * Any exception from block becomes throwableHandler's error state; on success the result is
     * always Success(Unit).
     */
    private suspend fun call(block: suspend () -> Unit): Resource<Unit> = try {
        Resource.Success(block())
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }

    override suspend fun getPinnedPosts(channelId: Long): Resource<List<NewsPostModel>> = try {
        // Reads the channel's posts without a token; null data becomes an empty list.
        Resource.Success(remote.getChannelPosts(channelId).data.orEmpty())
    } catch (e: Exception) {
        throwableHandler.toErrorState(e)
    }
}
