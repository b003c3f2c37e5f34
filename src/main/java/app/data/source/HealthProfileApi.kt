/*
 * Declares remote calls to page through, upload and delete health profiles, each sent with a
 * token. Fetching is incremental from lastSyncDate. An upload sends a batch and gets profiles
 * back, and deletion returns only its HTTP response.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface HealthProfileApi {

    /**
     * isSelf defaults to null, so callers may leave that filter out.
     */
    suspend fun getHealthProfiles(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long,
        isSelf: Boolean? = null
    ): ApiModel<HealthProfileResponseModel>

    /**
     * The whole list goes in one request, and the returned list holds the resulting profiles.
     */
    suspend fun syncHealthProfiles(
        token: String,
        healthProfileRequestModelList: List<HealthProfileRequestModel>
    ): ApiModel<List<HealthProfileModel>>

    /**
     * Returns a raw Response rather than an ApiModel, so success is read from its status.
     */
    suspend fun deleteHealthProfiles(
        token: String,
        healthProfileDeleteModel: HealthProfileDeleteModel
    ): Response<Any>
}
