/*
 * Reads the user's referral codes and submits a referral code body, both with an Authorization
 * header.
 */
package app.api2

import com.app.tlbx.domain.model.introducetofriends.IntroduceToFriendsCodesModel
import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReferralApi {
    @GET("r/usermanagement/user/v1/referral_code/")
    suspend fun getReferralCodes(
        @Header("Authorization") authorization: String
    ): ApiModel<IntroduceToFriendsCodesModel>

    /**
     * The reply is parsed as an ApiModel whose payload is itself an ApiModel of Any.
     */
    @POST("r/loyalty/referral/v1/")
    @Headers("Content-Type: application/json")
    suspend fun postReferralCode(
        @Header("Authorization") authorization: String,
        @Body body: ReferralCodeModel
    ): ApiModel<ApiModel<Any>>
}
