/*
 * Implements BloodPressureApi by passing each call, with its arguments unchanged, to a
 * BloodPressureService imported under an alias. It adds no mapping, error handling or caching, so
 * whatever the service returns or throws reaches the caller as is.
 */
package data.remote.healthprofile

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureDeleteModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureRequestModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.BloodPressureApi as BloodPressureService
import retrofit2.Response

class BloodPressureApiImpl(
    retrofitBloodPressureInterface: BloodPressureService
) : BloodPressureApi {

    private val api = retrofitBloodPressureInterface

    override suspend fun fetchBloodPressures(
        token: String,
        page: Int,
        pageSize: Int,
        lastSyncDate: Long
    ): ApiModel<BloodPressureResponseModel> {
        return api.fetchBloodPressures(token, page, pageSize, lastSyncDate)
    }

    override suspend fun deleteBloodPressures(
        token: String,
        bloodPressureDeleteModel: BloodPressureDeleteModel
    ): Response<Any> {
        // The plural interface method maps onto the service's singular deleteBloodPressure.
        return api.deleteBloodPressure(token, bloodPressureDeleteModel)
    }

    override suspend fun uploadBloodPressures(
        token: String,
        bloodPressureRequestModelList: List<BloodPressureRequestModel>
    ): ApiModel<List<BloodPressure>> {
        // Upload maps onto the service's saveBloodPressures, and the saved records come back in
        // ApiModel.
        return api.saveBloodPressures(token, bloodPressureRequestModelList)
    }
}
