/*
 * Loads a single drug by integer id through DrugRepository.getDrug and returns its Flow, whose
 * values are nullable DrugInfoModel.
 */
package app.provider

import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugInfoModel
import kotlinx.coroutines.flow.Flow

class GetDrugInfoUseCase(
    private val drugStoreRepository: DrugRepository,
) : Function1<Int, Flow<DrugInfoModel?>> {

    override fun invoke(drugId: Int): Flow<DrugInfoModel?> {
        return fetchDrugInfo(drugId)
    }

    private fun fetchDrugInfo(drugId: Int): Flow<DrugInfoModel?> {
        return drugStoreRepository.getDrug(drugId)
    }
}
