/*
 * Declares remote calls to page through heartbeats from a sync date, upload a batch, and delete
 * some, each sent with a token.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatDeleteModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatRequestModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface HeartBeatApi {

    /**
     * lastSyncDate is a Long, so its unit must match the one the server uses.
     */
    suspend fun getHeartBeats(
        token:String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<HeartBeatResponseModel>

    /**
     * Uploads a list in one request and receives the resulting heartbeats in ApiModel.
     */
    suspend fun uploadHeartBeats(
        token: String,
        heartBeatRequestModel: List<HeartBeatRequestModel>
    ): ApiModel<List<HeartBeat>>

    /**
     * Only the raw Response comes back, so callers check its status.
     */
    suspend fun deleteHeartBeats(
        token: String,
        heartBeatDeleteModel: HeartBeatDeleteModel
    ): Response<Any>
}
