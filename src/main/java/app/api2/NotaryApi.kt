/*
 * Asks the server for a conveyance cost, passing the document id, type id and value as the
 * document, type and amount query parameters.
 */
package app.api2

import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface NotaryApi {
    @GET("p/tools/v1/notary/")
    suspend fun getNotaryOfficeConveyanceCost(
        @Query("document") docId: Int,
        @Query("type") docTypeId: Int,
        @Query("amount") docValue: Long
    ): ApiModel<NotaryOfficeConveyanceCostModel>

}
