/*
 * Adapts the drug store data source to the domain drug repository. Lookups by id are wrapped in
 * flows that emit one value. List queries pick among the source's paged queries based on whether a
 * medical group and a non-empty search text are given, and pass the search text with percent signs
 * around it.
 */
package com.app.tlbx.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.source.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor's type is the data-source DrugRepository, so the implemented interface is named
 * in full because it has the same simple name.
 */
class DrugStoreRepositoryImpl(
    private val cacheDrugStoreDataSource: DrugRepository
): app.repository.DrugRepository {

    override fun getDrugMedicalGroup(id: Int): Flow<DrugMedicalGroupModel> = flow {
        emit(cacheDrugStoreDataSource.getMedicalGroup(id))
    }

    override fun getDrugGroup(id: Int): Flow<DrugGroupModel> = flow {
        emit(cacheDrugStoreDataSource.getDrugGroup(id))
    }

    // Search queries are wrapped in SQL LIKE wildcards
    override fun getDrugsPaged(
        pagingConfig: PagingConfig,
        medicalGroupId: Int?,
        query: String?
    ): Flow<PagingData<DrugInfoModel>> {
        return if (medicalGroupId == null) {
            // Null and an empty query both mean no filter, so "" returns the full list rather than
            // a search.
            if (query.isNullOrEmpty()) {
                cacheDrugStoreDataSource.getDrugsPaged(pagingConfig)
            } else {
                // For query "asp" the source receives "%asp%".
                cacheDrugStoreDataSource.getSearchDrugsPaged(pagingConfig, "%$query%")
            }
        } else {
            if (query.isNullOrEmpty()) {
                cacheDrugStoreDataSource.getDrugsByMedicalGroupPaged(pagingConfig, medicalGroupId)
            } else {
                cacheDrugStoreDataSource.getSearchDrugsByMedicalGroupPaged(
                    pagingConfig,
                    medicalGroupId,
                    "%$query%"
                )
            }
        }
    }

    override fun getDrug(id: Int): Flow<DrugInfoModel> = flow {
        emit(
                cacheDrugStoreDataSource.getDrugInfo(id)
            )
    }

    override fun getDrugMedicalGroupsPaged(
        pagingConfig: PagingConfig,
        query: String?
    ): Flow<PagingData<DrugMedicalGroupModel>> {
        // Only null or empty counts as no filter, so a query of one space is still searched, as "%
        // %".
        return if (query.isNullOrEmpty()) {
            cacheDrugStoreDataSource.getMedicalGroupsPaged(pagingConfig)
        } else {
            cacheDrugStoreDataSource.getSearchMedicalGroupsPaged(
                pagingConfig,
                "%$query%"
            )
        }
    }

    override fun getDrugChemicalInfos(id: Int): Flow<List<DrugChemicalInfoModel>> = flow {
        emit(
                cacheDrugStoreDataSource.getDrugChemicals(id)
            )
    }
}
