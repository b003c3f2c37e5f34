/*
 * Adapts the Retrofit helper to the HealthProfileApi interface: each method calls its counterpart
 * on the helper under another name and passes every argument unchanged and in the same order.
 */
package app.data.remote

import app.data.source.HealthProfileApi
import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import data.remote.healthprofile.HealthProfileApi as HealthProfileApiHelper

/**
 * The health profiles' remote source SyncHealthProfilesWorker calls (written in the shape of HeartBeatApiImpl) over
 * the Retrofit helper.
 */
class HealthProfileRemoteDataSourceImpl(
    private val healthProfileApiHelper: HealthProfileApiHelper,
) : HealthProfileApi {

    /**
     * isSelf is nullable here and is forwarded as it is, so what a null means is decided by the
     * helper.
     */
    override suspend fun getHealthProfiles(token: String, page: Int, pageSize: Int, lastSyncDate: Long, isSelf: Boolean?) =
        healthProfileApiHelper.fetchHealthProfiles(token, page, pageSize, lastSyncDate, isSelf)

    /**
     * The whole list goes out in one upload call; an empty list is forwarded as well.
     */
    override suspend fun syncHealthProfiles(token: String, healthProfileRequestModelList: List<HealthProfileRequestModel>) =
        healthProfileApiHelper.uploadHealthProfiles(token, healthProfileRequestModelList)

    override suspend fun deleteHealthProfiles(token: String, healthProfileDeleteModel: HealthProfileDeleteModel) =
        healthProfileApiHelper.deleteHealthProfile(token, healthProfileDeleteModel)
}
