package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import resource.Resource
import ss.a_2

/**
 * Transaction history as paged data plus single lookup by trace number.
 */
interface TransactionHistoryRepository {
    fun getTransactionPages(pagingConfig: PagingConfig): a_2<PagingData<TransactionHistoryModel>>
    /**
     * The trace number is passed as a string, so leading zeros are kept.
     */
    fun getTransactionByTrace(
        traceNumber: String
    ): a_2<Resource<TransactionResponseModel>>
}
