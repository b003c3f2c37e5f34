package com.app.tlbx.data.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.source.BloodPressureLocal
import app.repository.BloodPressureRepository
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The blood pressure readings: kept on the device per profile, each change sent by the sync worker; a deleted reading
 * stays marked until the worker has removed it from the server.
 */
class BloodPressureRepositoryImpl(
    private val cacheBloodPressureDataSource: BloodPressureLocal,
    private val workManager: WorkManager,
) : BloodPressureRepository {

    override fun getBloodPressureReadings(id: String): Flow<List<BloodPressure>> =
        cacheBloodPressureDataSource.observeBloodPressures(id).map { readings -> readings.filter { !it.isDeleted } }

    /** The profiles' latest readings, as they came with the profiles. */
    override suspend fun saveHealthProfiles(profilesList: List<HealthProfileModel>) {
        profilesList.mapNotNull { it.bloodPressure }.forEach { cacheBloodPressureDataSource.insertBloodPressure(it) }
        sync()
    }

    override suspend fun saveBloodPressure(bloodPressure: BloodPressure) {
        cacheBloodPressureDataSource.insertBloodPressure(bloodPressure.copy(isSynced = false))
        sync()
    }

    private fun sync() {
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncBloodPressuresWorker>().build())
    }

    companion object {
        private const val SYNC_WORK_NAME = "sync_blood_pressures"
    }
}
