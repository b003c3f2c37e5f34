/*
 * Searches drugs page by page. The PagingConfig, an optional medical group id and an optional
 * query are passed unchanged to getDrugsPaged, which decides how nulls are treated.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import kotlinx.coroutines.flow.Flow

class SearchDrugInfoUseCase(
    private val drugStoreRepository: DrugRepository,
) : Function3<PagingConfig, Int?, String?, Flow<PagingData<DrugInfoModel>>> {

    override fun invoke(
        pagingConfig: PagingConfig,
        medicalGroupId: Int?,
        query: String?
    ): Flow<PagingData<DrugInfoModel>> {
        return drugStoreRepository.getDrugsPaged(pagingConfig, medicalGroupId, query)
    }
}
