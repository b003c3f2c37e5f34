/*
 * Adapts the heart-beat data source to the healthprofile helper, passing each call straight
 * through. Parameters are renamed on the way: apiKey becomes token and count becomes pageSize.
 */
package app.data.remote

import com.app.tlbx.domain.model.healthprofile.HeartBeatDeleteModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatRequestModel
import app.data.source.HeartBeatApi
import data.remote.healthprofile.HeartBeatApi as HeartBeatApiHelper

class HeartBeatApiImpl(
    private val heartBeatApiHelper: HeartBeatApiHelper,
) : HeartBeatApi {

    /**
     * Named arguments bind each value to its helper parameter regardless of position. For example,
     * page 2 with count 50 reaches the helper as page = 2, pageSize = 50.
     */
    override suspend fun getHeartBeats(
        apiKey: String,
        page: Int,
        count: Int,
        lastSyncDate: Long,
    ) = heartBeatApiHelper.fetchHeartBeats(
        token = apiKey,
        page = page,
        pageSize = count,
        lastSyncDate = lastSyncDate
    )

    override suspend fun uploadHeartBeats(apiKey: String, heartBeatModels: List<HeartBeatRequestModel>) =
        heartBeatApiHelper.uploadHeartBeats(
            token = apiKey,
            heartBeatRequestModels = heartBeatModels
        )

    override suspend fun deleteHeartBeats(apiKey: String, heartBeatModels: HeartBeatDeleteModel) =
        heartBeatApiHelper.deleteHeartBeat(
            token = apiKey,
            heartBeatDeleteModel = heartBeatModels
        )

}
