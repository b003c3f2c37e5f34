/*
 * Reads, uploads and deletes blood pressure records through the health profile API, passing the
 * caller's token on every call. Reads are paged and filtered by a last sync date. Uploads send a
 * batch and get records back. Deletion returns the raw Retrofit Response instead of an ApiModel.
 */
package app.data.remote

import app.data.source.BloodPressureRemote
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureDeleteModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureRequestModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import data.remote.healthprofile.BloodPressureApi
import retrofit2.Response

class BloodPressureRemoteDataSourceImpl(
    private val bloodPressureApiHelper: BloodPressureApi
)  : BloodPressureRemote {

    /**
     * Page, pageSize and lastSyncDate go to the API untouched and in this order. The unit and
     * meaning of the sync date are decided by the API, not here.
     */
    override suspend fun getBloodPressures(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<BloodPressureResponseModel>{
        return bloodPressureApiHelper.fetchBloodPressures(token,page,pageSize,lastSyncDate)
    }

    /**
     * Sends the whole list in one request. The returned records come from the API's reply.
     */
    override suspend fun syncBloodPressures(
        token: String,
        bloodPressureRequestModelList: List<BloodPressureRequestModel>
    ): ApiModel<List<BloodPressure>> {
        return bloodPressureApiHelper.uploadBloodPressures(token,bloodPressureRequestModelList)
    }

    /**
     * Returns Response rather than ApiModel, the same as deleting a weight.
     */
    override suspend fun deleteBloodPressure(
        token: String,
        bloodPressureDeleteModel: BloodPressureDeleteModel
    ): Response<Any> {
         // No wrapping is done here, so callers must check the Response status themselves to tell
         // success from failure.
         return bloodPressureApiHelper.deleteBloodPressures(token, bloodPressureDeleteModel)

    }

}
