/*
 * Declares suspending calls to fetch, delete and upload blood pressure records; each call takes a
 * token string that travels with the request.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureDeleteModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureRequestModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response

interface BloodPressureApi {
    /**
     * Takes a page number, a page size and a lastSyncDate held in a Long; the reply comes wrapped
     * in ApiModel.
     */
    suspend fun fetchBloodPressures(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<BloodPressureResponseModel>

    /**
     * Returns the raw retrofit2 Response, so callers inspect the HTTP outcome themselves.
     */
    suspend fun deleteBloodPressures(
        token: String,
        bloodPressureDeleteModel: BloodPressureDeleteModel
    ): Response<Any>

    suspend fun uploadBloodPressures(
        token: String,
        bloodPressureRequestModelList: List<BloodPressureRequestModel>
    ): ApiModel<List<BloodPressure>>
}
