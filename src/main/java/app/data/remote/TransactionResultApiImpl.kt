/*
 * Forwards transaction lookups to the app.api2 TransactionApi using named arguments, so this
 * layer's token-first order can differ from the helper's. For the general history, count becomes
 * pageSize.
 */
package app.data.remote

import app.data.source.TransactionRemote
import app.api2.TransactionApi

class TransactionResultApiImpl(
    private val transactionResultApiHelper: TransactionApi
) : TransactionRemote {

    override suspend fun getTransaction(token: String, id: String) =
        transactionResultApiHelper.getTransaction(
            id = id,
            token = token
        )

    override suspend fun getTransactionHistory(token: String, page: Int, count: Int) =
        transactionResultApiHelper.getTransactionHistory(
            page = page,
            pageSize = count,
            token = token
        )

    /**
     * Takes only a page, with no page size from the caller.
     */
    override suspend fun getDiamondTransactionHistory(token: String, page: Int) =
        transactionResultApiHelper.getDiamondTransactionHistory(token = token, page = page)
}
