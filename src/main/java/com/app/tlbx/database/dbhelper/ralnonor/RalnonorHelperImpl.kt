/*
 * Exposes stored played-media rows as RalnonorPlayedModel objects by pairing VideogardiDao queries
 * with RalnonorMapper conversions in both directions. Reads come back as a live Flow, single
 * lookup or batch lookup, and writes convert the model to an entity first.
 */
package com.app.tlbx.database.dbhelper.ralnonor

import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import dao.VideogardiDao
import mapper.RalnonorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import helper.VideogardiHelper

class RalnonorHelperImpl(
    private val dao: VideogardiDao,
    private val mapper: RalnonorMapper
) : VideogardiHelper {

    override fun getRalnonorAllMedia(): Flow<List<RalnonorPlayedModel>> {
        // Each emission of the DAO flow is remapped in full, so collectors get a whole new model
        // list on every change.
        return dao.observeAll().map { list ->
            list.map { mapper.toModel(it) }.toList()
        }
    }

    override suspend fun insertMedia(tmkMedia: RalnonorPlayedModel): Long {
        val media = mapper.toEntity(tmkMedia)
        return dao.insert(media)
    }

    override suspend fun getRalnonorMediaPosition(id: Long): RalnonorPlayedModel? {
        val position = dao.getById(id)
        // A missing id gives null instead of an exception.
        return position?.let { mapper.toModel(it) }
    }

    override suspend fun getRalnonorMediaListPosition(ids: List<Long>): List<RalnonorPlayedModel> {
        val position = dao.getByIds(ids)
        return position.map { mapper.toModel(it) }.toList()
    }

}
