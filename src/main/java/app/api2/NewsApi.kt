/*
 * Retrofit endpoints for news channels and posts. Paths under /p/ take no token and serve channel
 * lists, post pages, pinned posts and single posts. The /r/ variants add an Authorization header
 * and also cover membership, reactions, bookmarks and view markers. Subscriptions, bookmarks and
 * user activities are removed by id through the matching DELETE calls. Deletes and the view call
 * return a bare Response<Unit>, so callers check the status code rather than parse a body.
 */
package app.api2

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface NewsApi {
    /**
     * Public channel page; the defaults restrict it to active, non-promoted channels unless the
     * caller overrides them.
     */
    @GET("/p/news/v1/channel/")
    suspend fun getChannels(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_active") isActive: Boolean = true,
        @Query("is_promote") isPromoted: Boolean = false,
    ): ApiModel<PaginationModel<NewsChannelModel>>

    /**
     * Retrofit drops nullable query values that are passed as null, so one endpoint serves a
     * single channel, bookmarked or promoted posts, or any mix. start_id, end_id and
     * include_initial likewise appear in the query only when set.
     */
    @GET("/p/news/v1/post/")
    suspend fun getPosts(
        @Query("channel") channelId: Long?,
        @Query("is_bookmark") isBookmarked: Boolean?,
        @Query("is_promote") isPromoted: Boolean?,
        @Query("page_size") pageSize: Int,
        @Query("start_id") startPostId: Long?,
        @Query("end_id") endPostId: Long?,
        @Query("include_initial") includePostId: Boolean?,
    ): ApiModel<PaginationModel<NewsPostModel>>

    @GET("/p/news/v1/post/pinned/")
    suspend fun getPinnedPosts(
        @Query("channel") channelId: Long,
    ): ApiModel<List<NewsPostModel>>

    @GET("/p/news/v1/post/{id}/")
    suspend fun getPost(
        @Path("id") postId: Long,
        @Query("channel") channelId: Long,
    ): ApiModel<NewsPostModel>

    /**
     * Overloads the public getChannels with a token and an is_member filter; passing null omits
     * the filter, while a true or false value adds is_member to the query.
     */
    @GET("/r/news/v1/channel/")
    suspend fun getChannels(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_member") isSubscribedFilter: Boolean?,
        @Query("is_active") isActive: Boolean = true,
        @Query("is_promote") isPromoted: Boolean = false,
    ): ApiModel<PaginationModel<NewsChannelModel>>

    /**
     * Same query shape and null handling as getPosts, sent to the authorized path with the token
     * header.
     */
    @GET("/r/news/v1/post/")
    suspend fun getMemberPosts(
        @Header("Authorization") token: String,
        @Query("channel") channelId: Long?,
        @Query("is_bookmark") isBookmarked: Boolean?,
        @Query("is_promote") isPromoted: Boolean?,
        @Query("page_size") pageSize: Int,
        @Query("start_id") startPostId: Long?,
        @Query("end_id") endPostId: Long?,
        @Query("include_initial") includePostId: Boolean?
    ): ApiModel<PaginationModel<NewsPostModel>>

    @GET("/r/news/v1/post/{id}/")
    suspend fun getAuthorizedPost(
        @Header("Authorization") token: String,
        @Path("id") postId: Long,
        @Query("channel") channelId: Long,
    ): ApiModel<NewsPostModel>

    /**
     * Returns a list of membership records for the channel rather than a single flag.
     */
    @GET("/r/news/v1/membership/")
    suspend fun getSubscriptionStatus(
        @Header("Authorization") token: String,
        @Query("channel") channelId: Long,
    ): ApiModel<List<NewsChannelSubscriptionStatusResponseModel>>

    @POST("/r/news/v1/membership/")
    suspend fun subscribeChannel(
        @Header("Authorization") token: String,
        @Body request: NewsChannelSubscriptionRequestModel,
    ): ApiModel<NewsChannelSubscriptionResponseModel>

    /**
     * Takes the membership id, not the channel id, and returns only the raw response.
     */
    @DELETE("/r/news/v1/membership/{id}/")
    suspend fun unsubscribeChannel(
        @Header("Authorization") token: String,
        @Path("id") subscriptionId: Long,
    ): Response<Unit>

    @POST("/r/news/v1/user_activity/")
    suspend fun postReaction(
        @Header("Authorization") token: String,
        @Body request: NewsPostReactionRequestModel,
    ): ApiModel<NewsPostReactionModel>

    /**
     * Sends the request model to the membership view path; only the raw status comes back.
     */
    @POST("/r/news/v1/membership/view/")
    suspend fun postRecentReadPost(
        @Header("Authorization") token: String,
        @Body request: NewsChannelRecentReadPostRequestModel,
    ): Response<Unit>

    @POST("/r/news/v1/bookmark/")
    suspend fun addBookmark(
        @Header("Authorization") token: String,
        @Body request: NewsPostBookmarkRequestModel,
    ): ApiModel<NewsPostBookmarkResponseModel>

    /**
     * Bookmarks and user activities are deleted through separate paths, though both take an id
     * parameter named reactionId.
     */
    @DELETE("/r/news/v1/bookmark/{id}/")
    suspend fun deleteBookmark(
        @Header("Authorization") token: String,
        @Path("id") reactionId: Long,
    ): Response<Unit>

    @DELETE("/r/news/v1/user_activity/{id}/")
    suspend fun deleteUserActivity(
        @Header("Authorization") token: String,
        @Path("id") reactionId: Long,
    ): Response<Unit>
}
