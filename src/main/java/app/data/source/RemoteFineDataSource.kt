package app.data.source

import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The fine inquiry by barcode (its caller is FineRepositoryImpl). Its Retrofit side comes with the fine screens.
 */
interface RemoteFineDataSource {
    suspend fun getFineDetails(token: String, barcode: FineDetailRequestModel): ApiModel<FineDetailResponseModel>
}
