/*
 * Adapts the drug DAO to the DrugRepository interface. Single-record lookups are suspend calls
 * that run one DAO query and, only when a row comes back, convert it with the matching mapper;
 * otherwise they return null. Paging and search methods return the DAO's PagingSource directly, so
 * their pages hold entities rather than domain models. Each search passes the caller's query as
 * the nameFa argument.
 */
package com.app.tlbx.database.dbhelper.drugstore

import androidx.paging.PagingSource
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import app.database.dao.DrugInfoDao
import app.drug.entity.DrugInfoEntity as DrugInfo
import app.drug.entity.DrugMedicalGroupEntity as MedicalGroup
import mapper.DrugChemicalInfoMapper
import mapper.DrugGroupMapper
import mapper.DrugInfoMapper
import mapper.DrugMedicalGroupMapper
import app.drug.source.DrugRepository

class DrugStoreHelperImpl(
    private val drugStoreDao: DrugInfoDao,
    private val drugMedicalGroupMapper: DrugMedicalGroupMapper,
    private val drugInfoMapper: DrugInfoMapper,
    private val drugGroupMapper: DrugGroupMapper,
    private val drugChemicalInfoMapper: DrugChemicalInfoMapper,
) : DrugRepository {
    /**
     * The safe call skips the mapper for a missing group, so callers get null rather than an
     * exception.
     */
    override suspend fun fetchMedicalGroup(medicalGroupId: Int): DrugMedicalGroupModel? =
        drugStoreDao.getDrugGroup(medicalGroupId)?.let { drugMedicalGroupMapper.toDomain(it) }

    override suspend fun fetchDrugInfo(drugId: Int): DrugInfoModel? =
        drugStoreDao.getDrugById(drugId)?.let { drugInfoMapper.toDomain(it) }

    override suspend fun fetchDrugGroup(drugGroupId: Int): DrugGroupModel? =
        drugStoreDao.getDrugCategory(drugGroupId)?.let { drugGroupMapper.toDomain(it) }

    /**
     * Null entries from the DAO are dropped before mapping, so the result can be shorter than the
     * DAO list, and it is empty when no entries exist.
     */
    override suspend fun fetchDrugChemicals(drugId: Int): List<DrugChemicalInfoModel> =
        drugStoreDao.getDrugShimiyaeiEntries(drugId).mapNotNull { it?.let { drugChemicalInfoMapper.toDomain(it) } }

    /**
     * Returns pages of medical-group entities from getAllDrugGroups, unmapped, despite the
     * drug-info name.
     */
    override fun pagedDrugInfos(): PagingSource<Int, MedicalGroup> =
        drugStoreDao.getAllDrugGroups()

    override fun pagedDrugs(): PagingSource<Int, DrugInfo> =
        drugStoreDao.getAllDrugs()

    override fun pagedDrugsByMedicalGroup(medicalGroupId: Int): PagingSource<Int, DrugInfo> =
        drugStoreDao.getDrugsByGroup(medicalGroupId = medicalGroupId)

    /**
     * The query string is passed unchanged as the nameFa argument.
     */
    override fun searchPagedDrugs(query: String): PagingSource<Int, DrugInfo> =
        drugStoreDao.searchDrugsByName(nameFa = query)

    override fun searchPagedDrugInfos(query: String): PagingSource<Int, MedicalGroup> =
        drugStoreDao.searchDrugGroupsByName(nameFa = query)

    /**
     * Narrows the name search to one medical group by passing both the group id and the query to
     * the DAO.
     */
    override fun searchPagedDrugsByGroup(
        medicalGroupId: Int,
        query: String
    ): PagingSource<Int, DrugInfo> =
        drugStoreDao.searchDrugsByGroupAndName(
            medicalGroupId = medicalGroupId,
            nameFa = query
        )
}
