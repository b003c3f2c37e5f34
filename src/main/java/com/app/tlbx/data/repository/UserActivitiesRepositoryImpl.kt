/*
 * Uploads cached user activities and ad impressions in batches of twenty, keeps session flags in
 * preferences, and fetches or updates the user's messages. The upload loop in clear reads, sends,
 * then deletes each batch, waiting five seconds between rounds. The message calls all go through
 * remote, which adds the kept access token and wraps each result as Loading, then success or
 * error. Failures in both paths are handed to throwableHandler.
 */
package com.app.tlbx.data.repository

import app.ad.AdImpressionRepository
import app.ad.AdImpressionSender
import app.data.source.SessionPreferences
import app.data.source.UserActivityDao
import app.data.source.UserActivityStore
import app.mapping.ThrowableHandler
import kotlinx.coroutines.delay
import app.repository.AppSettingsStore
import app.api2.MessageApi
import app.data.source.SessionStore
import app.repository.UserActivitiesRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.message.MessageModel
import com.app.tlbx.domain.model.message.MessageReadBodyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserActivitiesRepositoryImpl(
    private val throwableHandler: ThrowableHandler,
    private val prefUserActivitiesDataSource: SessionPreferences,
    private val remoteUserActivityDataSource: UserActivityStore,
    private val cacheUserActivityDataSource: UserActivityDao,
    private val remoteAdImpressionDataSource: AdImpressionSender,
    private val cacheAdImpressionDataSource: AdImpressionRepository,
    // the user's messages on the app's server, asked for with the kept access token
    private val messageApi: MessageApi,
    private val sessionStore: SessionStore,
) : AppSettingsStore, UserActivitiesRepository {

    /**
     * Never returns normally. Each round runs inside one try, so a failure anywhere ends that
     * round, and finally still waits five seconds before the next one.
     */
    override suspend fun clear() {
        while (true) {
            try {
                // Delete the activities & ad impressions older than two months
                cacheUserActivityDataSource.deleteAllActivities()
                cacheAdImpressionDataSource.clearImpressions()

                // Get last 20 activities
                val recentActivities = cacheUserActivityDataSource.getRecentActivities(20)

                // Get last 20 ad impressions
                val recentImpressions = cacheAdImpressionDataSource.getRecentImpressions(20)

                // Only full batches of 20 are synced
                val syncActivities = recentActivities?.size == 20
                val syncImpressions = recentImpressions?.size == 20

                if (syncActivities) {
                    // Safe only because a size of 20 implies the list is non-null. The remote send
                    // comes first, so if it throws, the batch stays stored for the next round.
                    remoteUserActivityDataSource.saveActivities(recentActivities!!)

                    cacheUserActivityDataSource.deleteActivities(recentActivities)
                }

                // Impressions are handled after activities in the same try, so if the activity
                // send throws, impressions are skipped until the next round.
                if (syncImpressions) {
                    remoteAdImpressionDataSource.sendImpressions(recentImpressions!!)

                    cacheAdImpressionDataSource.deleteImpressions(recentImpressions)
                }
            } catch (e: Exception) {
                // The error only goes to the handler, and the loop goes on.
                throwableHandler.toErrorState(e)
            } finally {
                delay(5_000)
            }
        }
    }

    /**
     * The given value is stored as the session id, which getAuthTokenValue reads back.
     */
    override fun setAuthToken(currentVersion: String) {
        prefUserActivitiesDataSource.setSessionId(currentVersion)
    }

    override fun getAuthTokenValue(): String? {
        return prefUserActivitiesDataSource.getSessionId()
    }

    /**
     * The flag is kept under the first-launch preference, which isRememberMe reads.
     */
    override fun setRememberMe(b: Boolean) {
        prefUserActivitiesDataSource.setFirstLaunch(b)
    }

    override fun isRememberMe(): Boolean {
        return prefUserActivitiesDataSource.isFirstLaunch()
    }

    /**
     * If the body's data is null, !! throws, and remote turns that into the error state.
     */
    override fun getMessages(): Flow<Resource<List<MessageModel>>> = remote { messageApi.getMessages(it).data!! }

    override fun getMessage(messageId: String): Flow<Resource<MessageModel>> =
        remote { messageApi.getMessage(it, messageId).data!! }

    /**
     * The read time goes to the server in the request body.
     */
    override fun markAsRead(messageId: String, readAt: Long): Flow<Resource<Any>> =
        remote { messageApi.markAsRead(it, messageId, MessageReadBodyModel(readAt)).data!! }

    /** Loading, then the server's answer for the signed-in user, or the error state. */
    private fun <T : Any> remote(call: suspend (String) -> T): Flow<Resource<T>> = flow {
        // Collectors see Loading before any request is made.
        emit(Resource.Loading)
        emit(
            try {
                // With no stored token, the server is not called, and the flow ends in the error
                // state.
                val token = sessionStore.getAccessToken() ?: throw TokenNotExistException()
                // For example, a token abc is passed to the call as "Bearer abc".
                Resource.Success(call("Bearer $token"))
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
            }
        )
    }
}
