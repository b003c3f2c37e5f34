/*
 * Adapts a remote health-profile helper to the data-layer HealthProfileApi contract by forwarding
 * each call's token and arguments to it unchanged. Upload and fetch hand back the helper's
 * ApiModel results as they are, while delete returns the helper's Retrofit Response.
 */
package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.HealthProfileApi
import data.remote.healthprofile.HealthProfileApi as HealthApiHelper
import retrofit2.Response

/**
 * The helper is imported under an alias because its type has the same name, HealthProfileApi, as
 * the interface implemented here.
 */
class RemoteHealthProfileDataSourceImpl(private val healthApiHelper: HealthApiHelper) :
    HealthProfileApi {

    override suspend fun syncHealthProfiles(token: String, healthProfileRequestModelList: List<HealthProfileRequestModel>): ApiModel<List<HealthProfileModel>> {
        // The whole list goes out in one upload call; an empty list is forwarded as is, with no
        // local check.
        return healthApiHelper.uploadHealthProfiles(token, healthProfileRequestModelList)
    }

    override suspend fun getHealthProfiles(token: String, page: Int, pageSize: Int, lastSyncDate: Long, isSelf: Boolean?):
            ApiModel<HealthProfileResponseModel> {
        // Paging values and lastSyncDate are not validated here, and a null isSelf is passed on as
        // null.
        return healthApiHelper.fetchHealthProfiles(token, page, pageSize, lastSyncDate, isSelf)
    }

    /**
     * Returns the helper's Response result directly, without convert(), so callers get that type
     * rather than ApiModel.
     */
    override suspend fun deleteHealthProfiles (token: String, healthProfileDeleteModel: HealthProfileDeleteModel) : Response<Any> {
        return healthApiHelper.deleteHealthProfile(token, healthProfileDeleteModel)
    }

}
