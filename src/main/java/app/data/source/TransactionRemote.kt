/*
 * Token-authorized transaction calls for one transaction by string id, a paged history and a
 * diamond history.
 */
package app.data.source

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondResponseModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface TransactionRemote {

    suspend fun getTransaction(
        token: String,
        transactionId: String,
    ): ApiModel<TransactionResponseModel>

    /**
     * Takes both page and pageSize, while the diamond history takes only a page.
     */
    suspend fun getTransactionHistory(
        token: String,
        page: Int,
        pageSize: Int,
    ): ApiModel<TransactionHistoryResponseModel>

    /** A page of the user's diamond transactions. */
    suspend fun getDiamondTransactionHistory(token: String, page: Int): ApiModel<TransactionHistoryDiamondResponseModel>
}
