/*
 * Sends ad impressions to the server by wrapping each one in a patch model and posting the whole
 * batch in a single call.
 */
package app.data.remote

import app.ad.AdImpressionSender
import app.api2.AdImpressionApi
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel
import com.app.tlbx.domain.model.retrofitpatch.RetrofitPatchModel

class AdImpressionRemoteDataSourceImpl(
    private val adImpressionInterface: AdImpressionApi
) : AdImpressionSender {
    override suspend fun sendImpressions(model: List<AdImpressionRequestModel>) {
        // Each impression becomes one RetrofitPatchModel with the fixed operation "post", kept in
        // input order. An empty list still makes the call, with an empty batch.
        adImpressionInterface.postAdImpressions(model.map { impressionModel ->
            RetrofitPatchModel(
                "post",
                "",
                impressionModel
            )
        })
    }
}
