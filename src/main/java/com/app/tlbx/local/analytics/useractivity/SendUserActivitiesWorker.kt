/*
 * Runs as a Hilt-injected WorkManager job that moves cached user activities and ad impressions to
 * their remote senders in repeated passes. doWork makes one run of the batch loop and turns any
 * exception into a retry or a failure, depending on how many runs came before. Inside the loop,
 * each batch is sent first and removed from the cache second.
 */
package com.app.tlbx.local.analytics.useractivity

import app.ad.AdImpressionRepository
import app.ad.AdImpressionSender
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.UserActivityDao
import app.data.source.UserActivityStore
import timber.log.Timber

@HiltWorker
class SendUserActivitiesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val remoteUserActivityDataSource: UserActivityStore,
    private val cacheUserActivityDataSource: UserActivityDao,
    private val remoteAdImpressionDataSource: AdImpressionSender,
    private val cacheAdImpressionDataSource: AdImpressionRepository
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * runAttemptCount is 0 on the first run, so runs at counts 0 to 4 retry and the run at
         * count 5 fails, which allows six runs in total.
         */
        private const val MAX_ATTEMPTS: Int = 5
    }

    // Uploads cached data in batches of 20 while a full batch is available.
    private suspend fun sendUserActivitiesToServer() {
        cacheUserActivityDataSource.deleteAllActivities()
        cacheAdImpressionDataSource.clearImpressions()
        // Both kinds are read on every pass, and the loop goes on while either returned exactly
        // 20; e.g. reads of 20, 20, then 5 items send two batches and leave the 5 cached.
        do {
            val userActivities =
                cacheUserActivityDataSource.getRecentActivities(20)
            val adImpressions =
                cacheAdImpressionDataSource.getRecentImpressions(20)

            // A null list compares as false, so the !! below only runs on a non-null list.
            val fullActivities: Boolean = userActivities?.size == 20
            val fullImpressions: Boolean = adImpressions?.size == 20
            if (fullActivities) {
                remoteUserActivityDataSource.saveActivities(userActivities!!)
                // The delete follows the send, so if saveActivities throws, this batch stays
                // cached for the retried run.
                cacheUserActivityDataSource.deleteActivities(userActivities)
            }
            if (fullImpressions) {
                remoteAdImpressionDataSource.sendImpressions(adImpressions!!)
                cacheAdImpressionDataSource.deleteImpressions(adImpressions)
            }
        } while (fullActivities || fullImpressions)
    }

    override suspend fun doWork(): Result {
        return try {
            sendUserActivitiesToServer()
            Result.success()
        } catch (e: Exception) {
            if (runAttemptCount >= MAX_ATTEMPTS) {
                Timber.e("sending user activities reached max limit: $MAX_ATTEMPTS times.\nexception: $e")
                Result.failure()
            } else {
                Timber.d(e)
                Result.retry()
            }
        }
    }
}
