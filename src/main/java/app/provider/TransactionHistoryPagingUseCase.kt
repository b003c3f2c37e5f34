/*
 * Returns paged transaction history: the PagingConfig goes straight to
 * TransactionHistoryRepository.getTransactionPages, and the resulting Flow of PagingData is handed
 * back unchanged.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.TransactionHistoryRepository
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import kotlinx.coroutines.flow.Flow

class TransactionHistoryPagingUseCase(
    private val transactionResultRepository: TransactionHistoryRepository,
) : Function1<PagingConfig, Flow<PagingData<TransactionHistoryModel>>> {

    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<TransactionHistoryModel>> {
        return transactionResultRepository.getTransactionPages(pagingConfig)
    }
}
