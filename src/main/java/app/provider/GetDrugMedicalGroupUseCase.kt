/*
 * Fetches one medical group by its integer id from DrugRepository.getDrugMedicalGroup; the
 * returned Flow may emit null, so collectors must handle a missing group.
 */
package app.provider

import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel
import kotlinx.coroutines.flow.Flow

class GetDrugMedicalGroupUseCase(
    private val drugStoreRepository: DrugRepository,
) : Function1<Int, Flow<DrugMedicalGroupModel?>> {

    override fun invoke(medicalGroupId: Int): Flow<DrugMedicalGroupModel?> {
        return fetchDrugMedicalGroup(medicalGroupId)
    }

    private fun fetchDrugMedicalGroup(medicalGroupId: Int): Flow<DrugMedicalGroupModel?> {
        return drugStoreRepository.getDrugMedicalGroup(medicalGroupId)
    }
}
