/*
 * Reads, uploads and deletes weight records through the weight control API, passing the caller's
 * token on every call. It follows the same shape as the blood pressure source: paged reads since a
 * last sync date, a batch upload, and deletion that returns a raw Response.
 */
package app.data.remote

import app.data.source.WeightRemote
import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightControlResponseModel
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import com.app.tlbx.domain.model.healthprofile.WeightRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import data.remote.healthprofile.WeightControlApi
import retrofit2.Response

class WeightControlRemoteDataSourceImpl(
    private val weightControlApiHelper: WeightControlApi
) : WeightRemote {

    /**
     * Page, pageSize and lastSyncDate go through untouched, in the API's parameter order.
     */
    override suspend fun getWeightControls(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<WeightControlResponseModel>{
        return weightControlApiHelper.fetchWeights(token,page,pageSize,lastSyncDate)
    }

    /**
     * The whole list goes in one request, and the returned weights come from the API's reply.
     */
    override suspend fun syncWeights(
        token: String,
        weightRequestModelList: List<WeightRequestModel>
    ): ApiModel<List<Weight>>{
        return weightControlApiHelper.uploadWeights(token,weightRequestModelList)
    }


    /**
     * Unlike the other calls, this returns Response rather than ApiModel.
     */
    override suspend fun deleteWeight(
        token: String,
        weightDeleteModel: WeightDeleteModel
    ): Response<Any> {
        // The status is not wrapped, so callers must read the Response themselves to tell success
        // from failure.
        return weightControlApiHelper.deleteWeights(token, weightDeleteModel)

    }

}
