package com.app.tlbx.data.repository

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.WeightRepository
import app.data.source.WeightRemote
import app.data.source.SyncTimestampStore
import app.data.source.SessionStore
import timber.log.Timber

/**
 * The component's worker map names it (with its _AssistedFactory).
 * Same shape as SyncHealthProfilesWorker: the weight records of the signed-in user are uploaded, deleted on the
 * server, and the server's records fetched page by page into the local store.
 */
@HiltWorker
class SyncWeightsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val prefAuthenticationDataSource: SessionStore,
    private val cacheWeightDataSource: WeightRepository,
    private val remoteWeightDataSource: WeightRemote,
    private val prefHealthDataSource: SyncTimestampStore
) : CoroutineWorker(context, params) {

    // Only records the server knows (with a server id) are sent; the local rows go once the server accepts.
    private suspend fun deleteRecords(token: String, records: List<Weight>) {
        records
            .filter { it.serverId != null }
            .run {
                if (isEmpty()) return
                val response = remoteWeightDataSource.deleteWeight(token, WeightDeleteModel(map { it.serverId!! }))
                if (!response.isSuccessful) return
                forEach { cacheWeightDataSource.deleteWeight(it.localId) }
            }
    }

    private suspend fun getRemoteRecords(token: String, page: Int = 1) {
        val response = remoteWeightDataSource.getWeightControls(token, page, 20, prefHealthDataSource.updatedAt)
        val responseModel = response.data
        responseModel?.weightsList?.forEach {
            // These rows came from the server, so they are stored as already synced.
            it.isSynced = true
            cacheWeightDataSource.addWeight(it)
        }
        if (responseModel?.next == null) {
            if (response.error == null) {
                prefHealthDataSource.updatedAt = System.currentTimeMillis()
            }
            return
        }
        getRemoteRecords(token, page + 1)
    }

    override suspend fun doWork(): Result {
        return try {
            syncWork()
            Result.success()
        } catch (e: Exception) {
            if (runAttemptCount >= MAX_ATTEMPTS) {
                Timber.w("sync weights reached max limit: $MAX_ATTEMPTS times.\nexception: $e")
                Result.failure()
            } else {
                Timber.e(e)
                Result.retry()
            }
        }
    }

    private suspend fun syncWork() {
        val token = prefAuthenticationDataSource.getAccessToken() ?: throw TokenNotExistException()
        val preAuthToken = "Bearer $token"
        val allRecords = cacheWeightDataSource.getWeights()
        val deletedRecords = allRecords.filter { it.isDeleted }
        // delete local item if not exist in server
        deletedRecords.filter { it.serverId == null }.forEach { cacheWeightDataSource.deleteWeight(it.localId) }
        // upload the unsynced, non-deleted items; the server's copies (with their server ids) replace them
        val newItems = allRecords.filter { !it.isDeleted && !it.isSynced }.map { it.toWeightRequestModel() }
        if (newItems.isNotEmpty()) {
            remoteWeightDataSource.syncWeights(preAuthToken, newItems).data?.forEach {
                it.isSynced = true
                cacheWeightDataSource.addWeight(it)
            }
        }
        deleteRecords(preAuthToken, deletedRecords)
        getRemoteRecords(preAuthToken)
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
    }
}
