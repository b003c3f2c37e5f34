package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * The barcode it takes (model.BarcodeModel in the Impl) is the fine screens' FineDetailRequestModel.
 */
interface FineRepository {
    fun getFineDetails(barcode: FineDetailRequestModel): Flow<Resource<FineDetailResponseModel?>>
}
