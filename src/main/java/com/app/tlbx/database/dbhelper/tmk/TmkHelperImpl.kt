/*
 * Connects TmkMediaDao to TmkHelper, using one mapper to turn domain models into entities on save
 * and entities back into models on read. Saves go through upsertPosition, and reads map each
 * returned entity.
 */
package com.app.tlbx.database.dbhelper.tmk

import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import app.database.dao.TmkMediaDao
import app.tmk.TmkHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.TmkMediaPlayedMapper

class TmkHelperImpl (
    private val tmkDao: TmkMediaDao,
    private val tmkMediaMapper: TmkMediaPlayedMapper
): TmkHelper{
    override suspend fun saveTmkMedia(tmkMedia: TmkMediaPlayedModel): Long {
        // Returns the Long that upsertPosition produces for the mapped entity.
        return tmkDao.upsertPosition(tmkMediaMapper.toEntity(tmkMedia))
    }

    override suspend fun getTmkMediaPosition(id: Long): TmkMediaPlayedModel? {
        val mediaEntity = tmkDao.getMediaById(id)

        return mediaEntity?.let { tmkMediaMapper.toDomain(it) }
    }

    override fun getTmkAllMedia(): Flow<List<TmkMediaPlayedModel>> {
        val mediaListEntity = tmkDao.getRecentMedia()

        // Each list the DAO flow emits is remapped, so collectors get a fresh domain list on every
        // emission.
        return mediaListEntity.map { mediaList ->
            mediaList.map {
                // A null element throws NullPointerException, which ends collection of the flow.
                tmkMediaMapper.toDomain(it!!)
            }
        }
    }

    override suspend fun getTmkMediaListPosition(ids: List<Long>): List<TmkMediaPlayedModel> {
        // Yields one model per entity the DAO returns, in the same order.
        return tmkDao.getMediaByIds(ids).map { tmkMediaMapper.toDomain(it) }
    }

}
