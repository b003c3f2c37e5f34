/*
 * Loads chemical info rows for a drug id from DrugRepository.getDrugChemicalInfos, via
 * loadDrugChemicalInfo or by invoking with the id.
 */
package app.provider

import app.repository.DrugRepository
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading drug chemical information.
 */
class DrugChemicalInfoProvider(
    private val drugStoreRepository: DrugRepository
) : (Int) -> Flow<List<DrugChemicalInfoModel>> {
    /**
     * Unlike the Resource-wrapped providers, lists are emitted directly.
     */
    fun loadDrugChemicalInfo(drugId: Int): Flow<List<DrugChemicalInfoModel>> {
        return drugStoreRepository.getDrugChemicalInfos(drugId = drugId)
    }
    
    override fun invoke(drugId: Int): Flow<List<DrugChemicalInfoModel>> {
        return loadDrugChemicalInfo(drugId)
    }
}
