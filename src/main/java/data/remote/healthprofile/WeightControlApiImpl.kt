/*
 * Implements WeightControlApi by passing each call, with its arguments unchanged, to a WeightApi
 * service. There is no mapping, error handling or caching, so the service's results and exceptions
 * reach the caller directly.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightControlResponseModel
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import com.app.tlbx.domain.model.healthprofile.WeightRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.WeightApi
import retrofit2.Response

class WeightControlApiImpl(
    retrofitWeightControlInterface: WeightApi
) : WeightControlApi {

    private val api = retrofitWeightControlInterface


    override suspend fun deleteWeights(
        token: String,
        weightDeleteModel: WeightDeleteModel
    ): Response<Any> {
        // The plural interface method maps onto the service's singular deleteWeight.
        return api.deleteWeight(token, weightDeleteModel)
    }

    override suspend fun fetchWeights(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<WeightControlResponseModel> {
        // Fetch maps onto getWeights.
        return api.getWeights(token, page, pageSize, lastSyncDate)
    }


    override suspend fun uploadWeights(
        token: String,
        weightRequestModelList: List<WeightRequestModel>
    ): ApiModel<List<Weight>> {
        // Upload maps onto postWeights, and the stored records come back in ApiModel.
        return api.postWeights(token, weightRequestModelList)
    }
}
