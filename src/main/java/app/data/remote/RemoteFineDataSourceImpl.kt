/*
 * Forwards the barcode lookup to FineApi with the token and request body unchanged and returns its
 * ApiModel reply as it is.
 */
package app.data.remote

import app.api2.FineApi
import app.data.source.RemoteFineDataSource
import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/** The fine inquiry over FineApi, as FineRepositoryImpl calls it. */
class RemoteFineDataSourceImpl(private val fineApi: FineApi) : RemoteFineDataSource {
    override suspend fun getFineDetails(token: String, barcode: FineDetailRequestModel): ApiModel<FineDetailResponseModel> =
        fineApi.getFineDetails(token, barcode)
}
