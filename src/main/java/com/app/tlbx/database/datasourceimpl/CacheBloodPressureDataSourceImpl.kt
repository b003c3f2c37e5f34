/*
 * Stores blood-pressure records through the DAO, converting each way with BloodPressureMapper.
 * Writes take domain records and turn them into entities first. Reads return domain lists, either
 * once or as a flow for one id.
 */
package com.app.tlbx.database.datasourceimpl

import app.data.source.BloodPressureLocal
import app.database.dao.BloodPressureDao
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.BloodPressureMapper

/**
 * Over the Room DAO and BloodPressureMapper: blood-pressure records kept in Room, mapped to the domain model.
 */
class CacheBloodPressureDataSourceImpl(
    private val bloodPressureDao: BloodPressureDao,
    private val bloodPressureMapper: BloodPressureMapper,
) : BloodPressureLocal {

    override suspend fun insertBloodPressure(bloodPressure: BloodPressure) {
        // Inserts a record; the update below goes through the DAO's upsert instead.
        bloodPressureDao.insertBloodPressure(bloodPressureMapper.toEntity(bloodPressure))
    }

    override suspend fun updateBloodPressure(bloodPressure: BloodPressure) {
        bloodPressureDao.upsertBloodPressure(bloodPressureMapper.toEntity(bloodPressure))
    }

    /**
     * Deletes by id alone, without building an entity.
     */
    override suspend fun deleteBloodPressure(id: String) {
        bloodPressureDao.deleteBloodPressure(id)
    }

    /**
     * Not suspend, so the caller's thread runs the DAO read.
     */
    override fun getAllBloodPressures(): List<BloodPressure> =
        bloodPressureDao.getAllBloodPressures().map(bloodPressureMapper::toDomain)

    /**
     * Each emission of the DAO flow is mapped again, record by record.
     */
    override fun observeBloodPressures(id: String): Flow<List<BloodPressure>> =
        bloodPressureDao.getBloodPressures(id).map { list -> list.map(bloodPressureMapper::toDomain) }

    /**
     * Returns the records the DAO reports as unsynced, so sync code can pick them up.
     */
    override fun getUnSyncedBloodPressures(): List<BloodPressure> =
        bloodPressureDao.getUnsyncedBloodPressures().map(bloodPressureMapper::toDomain)
}
