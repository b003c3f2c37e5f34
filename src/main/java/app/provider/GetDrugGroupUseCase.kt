/*
 * Looks up one drug group by integer id through DrugRepository.getDrugGroup; the returned Flow may
 * emit null, so collectors need a null branch.
 */
package app.provider

import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugGroupModel
import kotlinx.coroutines.flow.Flow

class GetDrugGroupUseCase(
    private val drugStoreRepository: DrugRepository
) : Function1<Int, Flow<DrugGroupModel?>> {

    override fun invoke(drugGroupId: Int): Flow<DrugGroupModel?> {
        return fetchDrugGroup(drugGroupId)
    }

    private fun fetchDrugGroup(drugGroupId: Int): Flow<DrugGroupModel?> {
        return drugStoreRepository.getDrugGroup(drugGroupId)
    }
}
