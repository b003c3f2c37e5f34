/*
 * Token-authorized weight calls shaped like BloodPressureRemote: a paged download since
 * lastSyncDate, a batch upload that returns Weight records, and a deletion.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightControlResponseModel
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import com.app.tlbx.domain.model.healthprofile.WeightRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface WeightRemote {
    suspend fun getWeightControls(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long,
    ): ApiModel<WeightControlResponseModel>

    suspend fun syncWeights(
        token: String,
        weightRequestModelList: List<WeightRequestModel>,
    ): ApiModel<List<Weight>>

    /**
     * Returns the raw Retrofit Response, not ApiModel, so status checks fall to the caller.
     */
    suspend fun deleteWeight(
        token: String,
        weightDeleteModel: WeightDeleteModel,
    ): Response<Any>

}
