package com.app.tlbx.database.datasourceimpl

import app.data.source.WeightRepository
import app.database.dao.WeightControlDao
import com.app.tlbx.domain.model.healthprofile.Weight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.WeightMapper

/**
 * Over the Room DAO and the weight mapper: weight records kept in Room, mapped to the domain model. The local weights
 * are the ones not yet synced.
 */
class CacheWeightControlDataSourceImpl(
    private val weightControlDao: WeightControlDao,
    private val weightMapper: WeightMapper,
) : WeightRepository {

    override fun getWeightHistory(id: String): Flow<List<Weight>> =
        weightControlDao.getWeightRecords(id).map { list -> list.map(weightMapper::toDomain) }

    override suspend fun addWeight(weight: Weight) {
        weightControlDao.insertWeightRecord(weightMapper.toEntity(weight))
    }

    override suspend fun updateWeight(weight: Weight) {
        weightControlDao.upsertWeightRecord(weightMapper.toEntity(weight))
    }

    override suspend fun deleteWeight(id: String) {
        weightControlDao.deleteWeightRecord(id)
    }

    override fun getLocalWeights(): List<Weight> =
        weightControlDao.getUnsyncedWeightRecords().map(weightMapper::toDomain)

    override fun getWeights(): List<Weight> =
        weightControlDao.getAllWeightRecords().map(weightMapper::toDomain)
}
