/*
 * Sends a batch of ad impressions to the analytics endpoint as one PATCH request whose body is the
 * whole list.
 */
package app.api2

import com.app.tlbx.domain.model.ad.AdImpressionRequestModel
import com.app.tlbx.domain.model.retrofitpatch.RetrofitPatchModel
import retrofit2.http.Body
import retrofit2.http.PATCH

interface AdImpressionApi {
    @PATCH("/p/analytic/v1/ad_impression/")
    suspend fun postAdImpressions(@Body adImpressions: List<RetrofitPatchModel<AdImpressionRequestModel>>)
}
