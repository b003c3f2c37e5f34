/*
 * Searches medical groups in pages by passing the PagingConfig and an optional text query to
 * getDrugMedicalGroupsPaged; a null query is forwarded as null, not converted.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow

class SearchDrugMedicalGroupsUseCase(
    private val drugStoreRepository: DrugRepository,
) : Function2<PagingConfig, String?, Flow<PagingData<DrugMedicalGroupModel>>> {

    override fun invoke(
        pagingConfig: PagingConfig,
        query: String?
    ): Flow<PagingData<DrugMedicalGroupModel>> {
        return drugStoreRepository.getDrugMedicalGroupsPaged(pagingConfig, query)
    }
}
