/*
 * Syncs health profiles between the local cache and the server as a retryable WorkManager job.
 * doWork runs syncHealthProfilesWork, which removes locally deleted profiles the server never had,
 * uploads all non-deleted profiles, sends deletes for the profiles the DAO reports as unsynced,
 * then downloads server profiles page by page into the cache. Every remote call sends the stored
 * access token prefixed with "Bearer". The stored sync timestamp limits downloads and is moved
 * forward only after a full, error-free download.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.HealthProfileApi
import app.data.source.HealthProfileDao
import app.data.source.SyncTimestampStore
import app.data.source.SessionStore
import timber.log.Timber

@HiltWorker
class SyncHealthProfilesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val prefAuthenticationDataSource: SessionStore,
    private val cacheHealthProfileDataSource: HealthProfileDao,
    private val remoteHealthProfileDataSource: HealthProfileApi,
    private val prefHealthDataSource: SyncTimestampStore
) : CoroutineWorker(context, params) {

    private suspend fun deleteHealthProfiles(healthProfileModelList: List<HealthProfileModel>) {
        val token = "Bearer ${prefAuthenticationDataSource.getAccessToken()}"
        healthProfileModelList
            .filter { it.serverProfileId != null }
            .run {
                // An empty list, or one with no server ids, returns here without a network call.
                if (isEmpty()) return
                val response = remoteHealthProfileDataSource.deleteHealthProfiles(
                    token = token,
                    healthProfileDeleteModel = HealthProfileDeleteModel(
                        serverProfiles = map { it.serverProfileId!! }
                    )
                )
                // Local rows are deleted only after the server accepts the delete. On failure they
                // stay in the cache.
                if (!response.isSuccessful) return
                forEach {
                    cacheHealthProfileDataSource.deleteHealthProfile(it.localProfileId)
                }
            }
    }

    /**
     * Recurses one page at a time, starting at page 1 and going to page 2 and so on, until the
     * response has no next page.
     */
    private suspend fun getRemoteProfiles(token: String, page: Int = 1) {
        val response = remoteHealthProfileDataSource.getHealthProfiles(
            token = token,
            page = page,
            pageSize = 20,
            lastSyncDate = prefHealthDataSource.firstSyncDate
        )
        // A null body means nothing is inserted, and paging stops at the check below.
        val responseModel = response.data as HealthProfileResponseModel?
        responseModel
            ?.profilesList
            ?.forEach {
                // Rows from the server are stored as synced before they are inserted.
                it.isSynced = true
                cacheHealthProfileDataSource.insertHealthProfile(it)
            }
        // On the last page, the timestamp is set only when there was no error. After an error, the
        // next run downloads again from the old timestamp.
        if (responseModel?.next == null) {
            if (response.error == null) {
                prefHealthDataSource.firstSyncDate = System.currentTimeMillis()
            }
            return
        }
        getRemoteProfiles(token, page + 1)
    }

    override suspend fun doWork(): Result {
        return try {
            syncHealthProfilesWork()
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount counts from 0. Runs 0 to 4 ask for a retry, and the run with count 5
            // gives up with failure.
            if (runAttemptCount >= MAX_ATTEMPTS) {
                Timber.w("sync health profiles reached max limit: $MAX_ATTEMPTS times.\nexception: $e")
                Result.failure()
            } else {
                Timber.e(e)
                Result.retry()
            }
        }
    }

    private suspend fun syncHealthProfilesWork() {
        // With no token, the exception goes to doWork, which retries or fails.
        val token = prefAuthenticationDataSource.getAccessToken() ?: throw TokenNotExistException()
        val preAuthToken = "Bearer $token"
        val allProfiles = cacheHealthProfileDataSource.getHealthProfiles()
        val unsavedProfiles = allProfiles.filter { !it.isDeleted }
        val deletedProfiles = allProfiles.filter { it.isDeleted }
        // delete local item if not exist in server
        deletedProfiles.filter { it.serverProfileId == null }.forEach {
            cacheHealthProfileDataSource.deleteHealthProfile(it.localProfileId)
        }
        // upload non-deleted items
        val newItems = unsavedProfiles.map { it.toRequestModel() }
        // Skips the upload call when there are no non-deleted profiles.
        if (newItems.isNotEmpty()) {
            remoteHealthProfileDataSource.syncHealthProfiles(
                token = preAuthToken,
                healthProfileRequestModelList = newItems
            )
        }
        // sync deleted items
        val deleteProfiles = cacheHealthProfileDataSource.getUnsyncedHealthProfiles()
        // Deletes are sent after the upload, and before the download refills the cache.
        deleteHealthProfiles(deleteProfiles)
        // get remote items
        getRemoteProfiles(preAuthToken)
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
    }

}
