/*
 * Defines drug data access in two styles. Paging sources list medical groups or drugs and yield
 * entity types; each has a plain variant and a query-filtered variant. Suspending lookups fetch
 * one item by id and return domain models instead.
 */
package app.drug.source

import androidx.paging.PagingSource
import app.drug.entity.DrugInfoEntity as DrugInfo
import app.drug.entity.DrugMedicalGroupEntity as MedicalGroup
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel

interface DrugRepository {

    fun pagedDrugInfos(): PagingSource<Int, MedicalGroup>
    fun searchPagedDrugInfos(query: String): PagingSource<Int, MedicalGroup>

    fun pagedDrugs(): PagingSource<Int, DrugInfo>
    fun searchPagedDrugs(query: String): PagingSource<Int, DrugInfo>

    /**
     * Drug listings can be narrowed to one medical group; the search variant also filters that
     * group's drugs by the query.
     */
    fun pagedDrugsByMedicalGroup(medicalGroupId: Int): PagingSource<Int, DrugInfo>
    fun searchPagedDrugsByGroup(medicalGroupId: Int, query: String): PagingSource<Int, DrugInfo>

    /**
     * Every lookup has a nullable result, so callers must handle an absent value. For chemicals, a
     * null list differs from an empty one.
     */
    suspend fun fetchDrugChemicals(drugId: Int): List<DrugChemicalInfoModel>?
    suspend fun fetchDrugGroup(drugGroupId: Int): DrugGroupModel?
    suspend fun fetchDrugInfo(drugId: Int): DrugInfoModel?
    suspend fun fetchMedicalGroup(medicalGroupId: Int): DrugMedicalGroupModel?

}
