package com.app.tlbx.database.datasourceimpl

import app.data.seldanex.SeldaNexCacheEntity
import app.data.seldanex.SeldaNexCacheVersionEntity
import app.data.source.SeldaNexStore
import app.database.dao.SeldaNexCacheDao
import com.app.tlbx.domain.model.seldanex.SeldaNexCityModel
import com.app.tlbx.domain.model.seldanex.SeldaNexLineModel
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The metro and BRT cities last downloaded, one row per transport type in the Room cache (the cities as
 * JSON, and the data version they came with). The SeldaNex repositories read and save
 * through it.
 */
class CacheSeldaNexDataSourceImpl(
    private val seldaNexCacheDao: SeldaNexCacheDao,
    private val moshi: Moshi,
) : SeldaNexStore {

    private val citiesAdapter = moshi.adapter<List<SeldaNexCityModel>>(
        Types.newParameterizedType(List::class.java, SeldaNexCityModel::class.java)
    )

    // Room answers null where the type has no row yet, whatever the DAO's declared type says
    override suspend fun getLatestVersion(type: SeldaNexType): Long? = withContext(Dispatchers.IO) {
        (seldaNexCacheDao.getCacheVersion(type) as SeldaNexCacheVersionEntity?)?.version
    }

    override suspend fun readCities(type: SeldaNexType): Set<SeldaNexCityModel>? = withContext(Dispatchers.IO) {
        (seldaNexCacheDao.getCache(type) as SeldaNexCacheEntity?)?.let { citiesAdapter.fromJson(it.response)?.toSet() }
    }

    override suspend fun saveCities(type: SeldaNexType, cities: Set<SeldaNexCityModel>, version: Long) {
        seldaNexCacheDao.insertCache(SeldaNexCacheEntity(type, citiesAdapter.toJson(cities.toList())))
        seldaNexCacheDao.insertCacheVersion(SeldaNexCacheVersionEntity(type, version))
    }

    override suspend fun getLinesByCity(type: SeldaNexType, cityId: Int): Set<SeldaNexLineModel>? =
        readCities(type)?.firstOrNull { it.id == cityId }?.lines
}
