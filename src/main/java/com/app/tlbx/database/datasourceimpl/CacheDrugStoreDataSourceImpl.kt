/*
 * Serves drug, drug group, chemical and medical group data to the domain layer by passing every
 * call to the aliased DrugStoreHelper. Single-record lookups return the helper's nullable result
 * through a non-null assertion. Each paged method builds a new Pager around a helper paging source
 * and converts every loaded row with the injected mapper. The class holds no state beyond its
 * three constructor dependencies, so its methods can be called in any order.
 */
package com.app.tlbx.database.datasourceimpl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.DrugInfoMapper
import mapper.DrugMedicalGroupMapper
import app.data.source.DrugRepository
import app.drug.source.DrugRepository as DrugStoreHelper

/**
 * Implements the data-layer DrugRepository; the other DrugRepository import is renamed
 * DrugStoreHelper so the two types can be told apart.
 */
class CacheDrugStoreDataSourceImpl(
    private val drugStoreHelper: DrugStoreHelper,
    private val drugMedicalGroupMapper: DrugMedicalGroupMapper,
    private val drugInfoMapper: DrugInfoMapper
) : DrugRepository {
    override suspend fun getDrugGroup(drugGroupId: Int): DrugGroupModel {
        // If the helper returns null, !! throws a NullPointerException instead of returning a null
        // model; the next three lookups behave the same way.
        return drugStoreHelper.fetchDrugGroup(drugGroupId)!!
    }

    override suspend fun getDrugChemicals(drugId: Int): List<DrugChemicalInfoModel> {
        return drugStoreHelper.fetchDrugChemicals(drugId)!!
    }

    override suspend fun getDrugInfo(drugId: Int): DrugInfoModel {
        return drugStoreHelper.fetchDrugInfo(drugId)!!
    }


    override suspend fun getMedicalGroup(medicalGroupId: Int): DrugMedicalGroupModel {
        return drugStoreHelper.fetchMedicalGroup(medicalGroupId)!!
    }

    override fun getMedicalGroupsPaged(pagingConfig: PagingConfig): Flow<PagingData<DrugMedicalGroupModel>> {
        // Pager calls the factory lambda whenever it needs a new PagingSource, such as after
        // invalidation, so each time it gets a freshly created helper source.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.pagedDrugInfos()
            }
        ).flow.map {
            // The outer map runs once per PagingData emission, and this inner PagingData.map
            // converts each loaded row with the mapper.
            it.map {
                drugMedicalGroupMapper.toDomain(it)
            }
        }
    }

    override fun getSearchMedicalGroupsPaged(
        pagingConfig: PagingConfig,
        query: String
    ): Flow<PagingData<DrugMedicalGroupModel>> {
        // The factory captures query, so every regenerated source searches the same text; a
        // different query needs a new call to this method.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.searchPagedDrugInfos(query)
            }
        ).flow.map {
            it.map {
                drugMedicalGroupMapper.toDomain(it)
            }
        }
    }

    override fun getSearchDrugsPaged(
        pagingConfig: PagingConfig,
        query: String
    ): Flow<PagingData<DrugInfoModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.searchPagedDrugs(query)
            }
        ).flow.map {
            it.map {
                drugInfoMapper.toDomain(it)
            }
        }
    }

    override fun getDrugsPaged(
        pagingConfig: PagingConfig
    ): Flow<PagingData<DrugInfoModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.pagedDrugs()
            }
        ).flow.map {
            it.map {
                drugInfoMapper.toDomain(it)
            }
        }
    }

    override fun getDrugsByMedicalGroupPaged(
        pagingConfig: PagingConfig,
        medicalGroupId: Int
    ): Flow<PagingData<DrugInfoModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.pagedDrugsByMedicalGroup(medicalGroupId)
            }
        ).flow.map {
            it.map {
                drugInfoMapper.toDomain(it)
            }
        }
    }

    override fun getSearchDrugsByMedicalGroupPaged(
        pagingConfig: PagingConfig,
        medicalGroupId: Int,
        query: String
    ): Flow<PagingData<DrugInfoModel>> {
        // The group id and the query both stay fixed for the life of this Pager, and each row
        // comes out as a DrugInfoModel through drugInfoMapper.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                drugStoreHelper.searchPagedDrugsByGroup(medicalGroupId, query)
            }
        ).flow.map {
            it.map {
                drugInfoMapper.toDomain(it)
            }
        }
    }
}
