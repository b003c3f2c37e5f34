package com.app.tlbx.database.datasourceimpl

import app.data.source.HeartBeatDao
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.HeartBeatMapper
import app.database.dao.HeartBeatDao as HeartBeatRoomDao

/**
 * Over the Room DAO and HeartBeatMapper: heart-beat records kept in Room, mapped to the domain model.
 */
class CacheHeartBeatDataSourceImpl(
    private val heartBeatDao: HeartBeatRoomDao,
    private val heartBeatMapper: HeartBeatMapper,
) : HeartBeatDao {

    /**
     * A new mapped list goes out each time the DAO's Flow for this id emits.
     */
    override fun getHeartBeatsFlow(id: String): Flow<List<HeartBeat>> =
        heartBeatDao.getHeartBeats(id).map { list -> list.map(heartBeatMapper::toDomain) }

    override suspend fun insertHeartBeat(heartBeat: HeartBeat) {
        heartBeatDao.insertHeartBeat(heartBeatMapper.toEntity(heartBeat))
    }

    override suspend fun deleteHeartBeat(id: String) {
        heartBeatDao.deleteHeartBeat(id)
    }

    override fun getUnsyncedHeartBeats(): List<HeartBeat> =
        heartBeatDao.getUnsyncedHeartBeats().map(heartBeatMapper::toDomain)

    override fun getAllHeartBeats(): List<HeartBeat> =
        heartBeatDao.getAllHeartBeats().map(heartBeatMapper::toDomain)

    override suspend fun updateHeartBeat(heartBeat: HeartBeat) {
        heartBeatDao.upsertHeartBeat(heartBeatMapper.toEntity(heartBeat))
    }
}
