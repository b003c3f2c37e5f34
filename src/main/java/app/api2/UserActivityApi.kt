/*
 * Sends a batch of user activity records with PUT to a public path, each wrapped in
 * RetrofitPatchModel. The call has no return type, so Retrofit discards any reply body.
 */
package app.api2

import com.app.tlbx.domain.model.retrofitpatch.RetrofitPatchModel
import com.app.tlbx.domain.model.useractivity.UserActivityModel
import retrofit2.http.Body
import retrofit2.http.PUT

interface UserActivityApi {

    @PUT("/p/analytic/v1/action/")
    suspend fun  sendUserActivities(
        @Body activities: List<RetrofitPatchModel<UserActivityModel>>
    )

}
