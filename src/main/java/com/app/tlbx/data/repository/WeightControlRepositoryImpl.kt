package com.app.tlbx.data.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.source.WeightRepository
import app.repository.HealthProfileService
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.Weight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The weight log: kept on the device per profile, each change sent by the sync worker; a deleted record stays marked
 * until the worker has removed it from the server.
 */
class WeightControlRepositoryImpl(
    private val cacheWeightControlDataSource: WeightRepository,
    private val workManager: WorkManager,
) : HealthProfileService {

    override fun getWeights(id: String): Flow<List<Weight>> =
        cacheWeightControlDataSource.getWeightHistory(id).map { records -> records.filter { !it.isDeleted } }

    override suspend fun saveWeight(weight: Weight) {
        cacheWeightControlDataSource.updateWeight(weight.copy(isSynced = false))
        sync()
    }

    /** The profiles' weights, as they came with the profiles. */
    override suspend fun saveHealthProfiles(profilesList: List<HealthProfileModel>) {
        profilesList.forEach { cacheWeightControlDataSource.updateWeight(it.weight) }
        sync()
    }

    private fun sync() {
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncWeightsWorker>().build())
    }

    companion object {
        private const val SYNC_WORK_NAME = "sync_weights"
    }
}
