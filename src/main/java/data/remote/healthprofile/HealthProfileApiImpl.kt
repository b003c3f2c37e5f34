/*
 * Implements HealthProfileApi by passing each call, with its arguments unchanged, to a
 * HealthProfileService imported under an alias. It does no mapping, error handling or caching, so
 * the service's results and exceptions reach the caller directly.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.HealthProfileApi as HealthProfileService
import retrofit2.Response

class HealthProfileApiImpl(
    retrofitHealthProfileInterface: HealthProfileService
) : HealthProfileApi {

    private val api = retrofitHealthProfileInterface

    override suspend fun uploadHealthProfiles(
        token: String,
        healthProfileRequestModelList: List<HealthProfileRequestModel>
    ): ApiModel<List<HealthProfileModel>> {
        // Upload maps onto the service's postHealthProfiles.
        return api.postHealthProfiles(token, healthProfileRequestModelList)
    }

    override suspend fun fetchHealthProfiles(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long,
        isSelf: Boolean?
    ): ApiModel<HealthProfileResponseModel> {
        // Fetch maps onto getHealthProfiles, and a null isSelf is passed along without change.
        return api.getHealthProfiles(token, page, pageSize, lastSyncDate, isSelf)
    }

    override suspend fun deleteHealthProfile(
        token: String,
        healthProfileDeleteModel: HealthProfileDeleteModel
    ): Response<Any> {
        // The singular interface method maps onto the service's plural deleteHealthProfiles.
        return api.deleteHealthProfiles(token, healthProfileDeleteModel)
    }
}
