package app.api2

import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The traffic fine inquiry that RemoteFineDataSource names: the fines of the
 * vehicle card whose barcode is sent, for a signed-in user.
 */
interface FineApi {
    @POST("r/payment/fine/v1/inquiry/")
    suspend fun getFineDetails(
        @Header("Authorization") token: String,
        @Body barcode: FineDetailRequestModel
    ): ApiModel<FineDetailResponseModel>
}
