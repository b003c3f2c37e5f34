/*
 * Network calls for blood pressure records, each taking the user token: a paged download since
 * lastSyncDate, an upload of a batch of request models that returns BloodPressure records, and a
 * deletion.
 */
package app.data.source

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureDeleteModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureRequestModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface BloodPressureRemote {
    suspend fun getBloodPressures(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long,
    ): ApiModel<BloodPressureResponseModel>

    suspend fun syncBloodPressures(
        token: String,
        bloodPressureRequestModelList: List<BloodPressureRequestModel>,
    ): ApiModel<List<BloodPressure>>

    /**
     * Returns the raw Retrofit Response instead of ApiModel, so the caller checks status and body
     * itself.
     */
    suspend fun deleteBloodPressure(
        token: String,
        bloodPressureDeleteModel: BloodPressureDeleteModel,
    ): Response<Any>

}
