/*
 * Declares suspending calls to delete, fetch and upload weight records; each call carries a token
 * string through to the request.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightControlResponseModel
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import com.app.tlbx.domain.model.healthprofile.WeightRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface WeightControlApi {
    /**
     * Returns the raw retrofit2 Response, so callers check the HTTP outcome themselves.
     */
    suspend fun deleteWeights(
        token: String,
        weightDeleteModel: WeightDeleteModel
    ): Response<Any>

    /**
     * Takes a page number, a page size and a lastSyncDate Long.
     */
    suspend fun fetchWeights(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<WeightControlResponseModel>

    suspend fun uploadWeights(
        token: String,
        weightRequestModelList: List<WeightRequestModel>
    ): ApiModel<List<Weight>>
}
