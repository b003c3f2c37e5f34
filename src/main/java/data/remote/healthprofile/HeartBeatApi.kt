/*
 * Declares suspending calls to fetch, upload and delete heart beat records; each call carries a
 * token string through to the request.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatDeleteModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatRequestModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface HeartBeatApi {

    /**
     * Takes a page number, a page size and a lastSyncDate Long, and returns the page wrapped in
     * ApiModel.
     */
    suspend fun fetchHeartBeats(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<HeartBeatResponseModel>

    suspend fun uploadHeartBeats(
        token: String,
        heartBeatRequestModels: List<HeartBeatRequestModel>
    ): ApiModel<List<HeartBeat>>

    /**
     * Returns the raw retrofit2 Response for the caller to inspect.
     */
    suspend fun deleteHeartBeat(
        token: String,
        heartBeatDeleteModel: HeartBeatDeleteModel
    ): Response<Any>
}
