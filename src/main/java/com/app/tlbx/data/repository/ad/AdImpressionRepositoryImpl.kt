/*
 * Reports ad views and clicks. Each call first logs a user-activity analytics event with the same
 * timestamp, then sends the impression to the remote source.
 */
package com.app.tlbx.data.repository.ad

import remotesource.RemoteAdImpressionDataSource
import analyticsevent.AnalyticsEvent
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import adrepository.AdImpressionRepository
import repository.AnalyticsRepository
import app.mapping.ThrowableHandler

class AdImpressionRepositoryImpl(
    private val remoteAdImpressionDataSource: RemoteAdImpressionDataSource,
    private val analyticsRepository: AnalyticsRepository,
    private val throwableHandler: ThrowableHandler
) : AdImpressionRepository {

    override suspend fun adSeen(
        timestamp: Long,
        adId: Long,
        sourceId: Long,
        pageId: Long,
        shortCode: Long?
    ) {
        // The analytics event is logged before the network send, so it is recorded even when
        // sending fails; if logging throws, nothing is sent.
        try {
            logActivity(timestamp, UserActivityActions.VIEW)
            remoteAdImpressionDataSource.sendAdSeen(
                timestamp,
                adId,
                sourceId,
                pageId,
                shortCode
            )
        } catch (e: Exception) {
            // Exceptions are handed to the handler and not rethrown, so callers never see a failed
            // send.
            throwableHandler.toErrorState(e)
        }

    }

    override suspend fun adClicked(
        timestamp: Long,
        adId: Long,
        sourceId: Long,
        pageId: Long,
        shortCode: Long?
    ) {
        try {
            logActivity(timestamp, UserActivityActions.CLICK)
            remoteAdImpressionDataSource.sendAdClicked(
                timestamp,
                adId,
                sourceId,
                pageId,
                shortCode
            )
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }

    /**
     * Shared by both reporting methods; only the action differs, VIEW or CLICK.
     */
    private fun logActivity(timestamp: Long, actions: UserActivityActions) {
        analyticsRepository.logEvent(AnalyticsEvent.UserActivity(timestamp, actions))
    }
}
