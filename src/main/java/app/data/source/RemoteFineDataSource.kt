package app.data.source

import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * Written new from its caller (FineRepositoryImpl, imported as datasource.RemoteFineDataSource, declared
 * in no file): the fine inquiry by barcode. Its Retrofit side comes with the fine screens.
 */
interface RemoteFineDataSource {
    suspend fun getFineDetails(token: String, barcode: FineDetailRequestModel): ApiModel<FineDetailResponseModel>
}
