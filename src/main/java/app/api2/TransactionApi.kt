/*
 * Reads the user's transaction records: one by id, the paged history, and the paged diamond
 * history. Every call sends the token and Accept: application/json and returns the body inside
 * ApiModel.
 */
package app.api2

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondResponseModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi {

    /**
     * encoded = true puts id into the path unescaped, so any '/' or '?' in id changes the URL
     * rather than staying in one segment.
     */
    @Headers("Accept: application/json")
    @GET("r/payment/transaction/v3/user/{transaction_id}")
    suspend fun getTransaction(
        @Header("Authorization") token: String, @Path(
            value = "transaction_id",
            encoded = true
        ) id: String
    ): ApiModel<TransactionResponseModel>

    /**
     * page and page_size go in the query string, whereas the diamond history below takes page
     * alone.
     */
    @Headers("Accept: application/json")
    @GET("r/payment/transaction/v3/user/")
    suspend fun getTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<TransactionHistoryResponseModel>

    /**
     * The user's diamond transactions, a page at a time (the diamond history's repository calls it; the
     * path is the stand-in's choice, as no file names it).
     */
    @Headers("Accept: application/json")
    @GET("r/payment/diamond/v1/transaction/")
    suspend fun getDiamondTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): ApiModel<TransactionHistoryDiamondResponseModel>
}
