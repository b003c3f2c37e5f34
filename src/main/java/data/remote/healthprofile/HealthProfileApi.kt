/*
 * Declares suspending calls to upload, fetch and delete health profiles; each call carries a token
 * string through to the request.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface HealthProfileApi {

    suspend fun uploadHealthProfiles(
        token: String,
        healthProfileRequestModelList: List<HealthProfileRequestModel>
    ): ApiModel<List<HealthProfileModel>>

    /**
     * isSelf is nullable and is passed along as given, next to the page, the page size and the
     * lastSyncDate Long.
     */
    suspend fun fetchHealthProfiles(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long,
        isSelf: Boolean?
    ): ApiModel<HealthProfileResponseModel>

    /**
     * Returns the raw retrofit2 Response, so callers check the HTTP outcome themselves.
     */
    suspend fun deleteHealthProfile(
        token: String,
        healthProfileDeleteModel: HealthProfileDeleteModel
    ): Response<Any>
}
