package com.app.tlbx.data.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.source.HealthProfileDao
import app.data.source.SessionStore
import app.repository.HealthProfileRepository
import app.resource.Resource
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The health profiles: they are kept on the device, and each change is sent to the server by the sync worker, once a
 * user is signed in.
 */
class HealthProfileRepositoryImpl(
    private val cacheHealthProfileDataSource: HealthProfileDao,
    private val sessionStore: SessionStore,
    private val workManager: WorkManager,
) : HealthProfileRepository {

    /** A signed-in user's profiles are sent and fetched by SyncHealthProfilesWorker, one run after another. */
    override suspend fun syncHealthProfiles() {
        if (sessionStore.getAccessToken() == null) return
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncHealthProfilesWorker>().build())
    }

    /** A new or edited profile waits on the device, unsynced, until the worker has sent it. */
    override suspend fun saveHealthProfile(healthProfileModel: HealthProfileModel) {
        cacheHealthProfileDataSource.insertHealthProfile(
            healthProfileModel.copy(updateDate = System.currentTimeMillis(), isSynced = false)
        )
        syncHealthProfiles()
    }

    override suspend fun getHealthProfile(): Flow<Resource<HealthProfileModel>> = flow {
        emit(Resource.Loading)
        val main = observeHealthProfiles().first().firstOrNull { it.isMainProfile }
        emit(if (main != null) Resource.Success(main) else Resource.Error.Message(null))
    }

    /** The main profile is marked deleted; the worker removes it from the server, then from the device. */
    override suspend fun deleteHealthProfile(): Flow<Resource<*>> = flow {
        emit(Resource.Loading)
        observeHealthProfiles().first().filter { it.isMainProfile }.forEach {
            cacheHealthProfileDataSource.insertHealthProfile(it.copy(isDeleted = true, isSynced = false))
        }
        syncHealthProfiles()
        emit(Resource.Success(Unit))
    }

    override suspend fun hasMainProfile(): Flow<Resource<Boolean?>> = flow {
        emit(Resource.Loading)
        emit(Resource.Success(observeHealthProfiles().first().any { it.isMainProfile }))
    }

    override fun observeHealthProfiles(): Flow<List<HealthProfileModel>> =
        cacheHealthProfileDataSource.getHealthProfilesFlow().map { profiles -> profiles.filter { !it.isDeleted } }

    /** The same sync: it sends what waits and brings the server's profiles down. */
    override fun refreshCache() {
        if (sessionStore.getAccessToken() == null) return
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncHealthProfilesWorker>().build())
    }

    companion object {
        private const val SYNC_WORK_NAME = "sync_health_profiles"
    }
}
