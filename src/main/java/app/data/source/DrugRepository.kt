/*
 * Drug catalogue access: suspend lookups of a drug, its chemicals, a drug group or a medical group
 * by int id, and AndroidX Paging flows for browsing and searching drugs and medical groups.
 */
package app.data.source

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow

interface DrugRepository {
    suspend fun getDrugChemicals(drugId: Int): List<DrugChemicalInfoModel>

    suspend fun getDrugInfo(drugId: Int): DrugInfoModel

    suspend fun getDrugGroup(drugGroupId: Int): DrugGroupModel

    suspend fun getMedicalGroup(medicalGroupId: Int): DrugMedicalGroupModel

    /**
     * Each paged method takes the caller's PagingConfig, so the caller sets page size and
     * prefetch.
     */
    fun getMedicalGroupsPaged(pagingConfig: PagingConfig): Flow<PagingData<DrugMedicalGroupModel>>

    fun getDrugsByMedicalGroupPaged(pagingConfig: PagingConfig, medicalGroupId: Int): Flow<PagingData<DrugInfoModel>>

    fun getDrugsPaged(pagingConfig: PagingConfig): Flow<PagingData<DrugInfoModel>>

    fun getSearchDrugsPaged(pagingConfig: PagingConfig, query: String): Flow<PagingData<DrugInfoModel>>

    /**
     * Combines the medical group filter with a text query.
     */
    fun getSearchDrugsByMedicalGroupPaged(
        pagingConfig: PagingConfig,
        medicalGroupId: Int,
        query: String,
    ): Flow<PagingData<DrugInfoModel>>

    fun getSearchMedicalGroupsPaged(pagingConfig: PagingConfig, query: String): Flow<PagingData<DrugMedicalGroupModel>>
}
