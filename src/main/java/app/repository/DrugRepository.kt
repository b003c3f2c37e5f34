/*
 * Serves drug data as Flows. Single drugs, drug groups and medical groups are looked up by id and
 * can be null. Paged drug and medical group lists are built from a PagingConfig the caller passes
 * in, and a drug's chemical infos come back as a list.
 */
package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow

interface DrugRepository {
    fun getDrugMedicalGroup(medicalGroupId: Int): Flow<DrugMedicalGroupModel?>
    fun getDrugGroup(drugGroupId: Int): Flow<DrugGroupModel?>
    /**
     * Both medicalGroupId and query are nullable, so either filter can be left out.
     */
    fun getDrugsPaged(pagingConfig: PagingConfig, medicalGroupId: Int?, query: String?): Flow<PagingData<DrugInfoModel>>
    fun getDrug(drugId: Int): Flow<DrugInfoModel?>
    fun getDrugMedicalGroupsPaged(pagingConfig: PagingConfig, query: String?): Flow<PagingData<DrugMedicalGroupModel>>
    fun getDrugChemicalInfos(drugId: Int): Flow<List<DrugChemicalInfoModel>>
}
