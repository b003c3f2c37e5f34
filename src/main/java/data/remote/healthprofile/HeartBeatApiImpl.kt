/*
 * Implements HeartBeatApi by passing each call, with its arguments unchanged, to a
 * HeartBeatService imported under an alias. There is no mapping, error handling or caching, so the
 * service's results and exceptions reach the caller directly.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatDeleteModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatRequestModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.HeartBeatApi as HeartBeatService
import retrofit2.Response

class HeartBeatApiImpl(
    retrofitHeartBeatInterface: HeartBeatService
) : HeartBeatApi {

    private val api = retrofitHeartBeatInterface

    override suspend fun fetchHeartBeats(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<HeartBeatResponseModel> {
        // Fetch maps onto the service's getHeartBeats.
        return api.getHeartBeats(token, page, pageSize, lastSyncDate)
    }

    override suspend fun uploadHeartBeats(
        token: String,
        heartBeatRequestModels: List<HeartBeatRequestModel>
    ): ApiModel<List<HeartBeat>> {
        // Upload maps onto postHeartBeats.
        return api.postHeartBeats(token, heartBeatRequestModels)
    }

    override suspend fun deleteHeartBeat(
        token: String,
        heartBeatDeleteModel: HeartBeatDeleteModel
    ): Response<Any> {
        // The singular delete maps onto the service's plural deleteHeartBeats.
        return api.deleteHeartBeats(token, heartBeatDeleteModel)
    }
}
