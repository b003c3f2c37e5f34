package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Transaction history as paged data plus single lookup by trace number.
 */
interface TransactionHistoryRepository {
    fun getTransactionPages(pagingConfig: PagingConfig): Flow<PagingData<TransactionHistoryModel>>

    /**
     * The payments of a saved vehicle's violations (the member the violation inquiry's detail calls): the user's
     * violation transactions (a history entry names no vehicle, so all the user's violation payments).
     */
    fun getTransactions(vehicleId: String): Flow<PagingData<TransactionHistoryModel>>
    /**
     * The trace number is passed as a string, so leading zeros are kept.
     */
    fun getTransactionByTrace(
        traceNumber: String
    ): Flow<Resource<TransactionResponseModel>>

    /**
     * A page of the user's diamond transactions (the member the diamond history calls under its other
     * name, TransactionResultRepository): whether a next page follows, and the page's transactions.
     */
    fun getTransactionHistoryDiamond(page: Int): Flow<Resource<Pair<Boolean, List<TransactionHistoryDiamondModel>?>>>
}
