/*
 * Uploads user activities in one request by wrapping each in a RetrofitPatchModel and sending the
 * list through UserActivityApi.
 */
package app.data.remote

import com.app.tlbx.domain.model.retrofitpatch.RetrofitPatchModel
import com.app.tlbx.domain.model.useractivity.UserActivityModel
import app.data.source.UserActivityStore
import app.api2.UserActivityApi

class UserActivityApiImpl(
    private val retrofitUserActivityInterface: UserActivityApi
) : UserActivityStore {

    /**
     * Returns Unit and discards the helper's result. An empty list still triggers the call, with
     * an empty batch.
     */
    override suspend fun saveActivities(activities: List<UserActivityModel>) {
        // Every activity is sent as a "post" entry of one batched patch request.
        retrofitUserActivityInterface.sendUserActivities(
            activities.map {
                RetrofitPatchModel(
                    op = "post",
                    path = "",
                    value = it
                )
            }
        )
    }
}
