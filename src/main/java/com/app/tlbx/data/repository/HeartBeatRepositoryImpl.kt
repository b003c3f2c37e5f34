package com.app.tlbx.data.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.source.HeartBeatDao
import app.repository.HeartBeatRepository
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The heart rate log: kept on the device per profile, each change sent by the sync worker; a deleted beat stays
 * marked until the worker has removed it.
 */
class HeartBeatRepositoryImpl(
    private val cacheHeartBeatDataSource: HeartBeatDao,
    private val workManager: WorkManager,
) : HeartBeatRepository {

    override fun getHeartBeats(id: String): Flow<List<HeartBeat>> =
        cacheHeartBeatDataSource.getHeartBeatsFlow(id).map { beats -> beats.filter { !it.isDeleted } }

    /** The profiles' latest beats, as they came with the profiles. */
    override suspend fun saveProfiles(profilesList: List<HealthProfileModel>) {
        profilesList.mapNotNull { it.heartBeat }.forEach { cacheHeartBeatDataSource.updateHeartBeat(it) }
        sync()
    }

    override suspend fun saveHeartBeat(heartBeat: HeartBeat) {
        cacheHeartBeatDataSource.updateHeartBeat(heartBeat.copy(isSynced = false))
        sync()
    }

    private fun sync() {
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncBeatsWorker>().build())
    }

    companion object {
        private const val SYNC_WORK_NAME = "sync_beats"
    }
}
