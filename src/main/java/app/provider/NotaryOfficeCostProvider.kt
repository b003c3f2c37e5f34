/*
 * Requests notary office conveyance costs for a document from FinancialCalculator, given its
 * document id, type id and value.
 */
package app.provider

import app.repository.FinancialCalculator
import app.resource.Resource
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import kotlinx.coroutines.flow.Flow

/**
 * Implements a three-argument function whose invoke forwards to loadNotaryOfficeCost, so both
 * entry points share one code path.
 */
class NotaryOfficeCostProvider(
    private val dallaVelRepository: FinancialCalculator
) : (Int, Int, Long) -> Flow<Resource<NotaryOfficeConveyanceCostModel>> {
    fun loadNotaryOfficeCost(
        docId: Int,
        docTypeId: Int,
        docValue: Long
    ): Flow<Resource<NotaryOfficeConveyanceCostModel>> {
        // Named arguments bind docId and docTypeId correctly although both are Int.
        return dallaVelRepository.getNotaryOfficeConveyanceCost(
            docId = docId,
            docTypeId = docTypeId,
            docValue = docValue
        )
    }
    
    override fun invoke(
        docId: Int,
        docTypeId: Int,
        docValue: Long
    ): Flow<Resource<NotaryOfficeConveyanceCostModel>> {
        return loadNotaryOfficeCost(docId, docTypeId, docValue)
    }
}
