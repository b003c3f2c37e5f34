package com.app.tlbx.database.datasourceimpl

import app.data.source.HealthProfileDao
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import mapper.HealthProfileMapper
import app.database.dao.HealthProfileDao as HealthProfileRoomDao

/**
 * The health profiles kept on the device: the Room DAO's rows mapped to the domain model.
 */
class CacheHealthProfileDataSourceImpl(
    private val healthProfileDao: HealthProfileRoomDao,
    private val healthProfileMapper: HealthProfileMapper,
) : HealthProfileDao {

    override fun getHealthProfilesFlow(): Flow<List<HealthProfileModel>> =
        healthProfileDao.getAllProfiles().map { rows -> rows.map(healthProfileMapper::toDomain) }

    // the worker calls it off the main thread; the DAO has only the Flow read for every row
    override fun getHealthProfiles(): List<HealthProfileModel> = runBlocking { getHealthProfilesFlow().first() }

    override suspend fun insertHealthProfile(healthProfileModel: HealthProfileModel) =
        healthProfileDao.upsertProfile(healthProfileMapper.toEntity(healthProfileModel))

    override suspend fun deleteHealthProfile(id: String) = healthProfileDao.deleteProfile(id)

    // the worker's "sync deleted items" step sends these to the delete endpoint: the rows marked deleted (an edited
    // row is unsynced too, and is sent by the upload step)
    override fun getUnsyncedHealthProfiles(): List<HealthProfileModel> =
        healthProfileDao.getDeletedProfiles().map(healthProfileMapper::toDomain)

    override suspend fun deleteAllHealthProfiles() = healthProfileDao.deleteAllProfiles()
}
