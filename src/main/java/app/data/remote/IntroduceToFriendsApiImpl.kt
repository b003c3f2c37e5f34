/*
 * Forwards referral-code reads and submissions to the app.api2 ReferralApi, aliased
 * RetrofitIntroduceToFriendsInterface. The token goes in as the helper's authorization parameter
 * and the model as its body.
 */
package app.data.remote

import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import app.data.source.ReferralApi
import app.api2.ReferralApi as RetrofitIntroduceToFriendsInterface

class IntroduceToFriendsApiImpl(
    private val retrofitIntroduceToFriendsInterface: RetrofitIntroduceToFriendsInterface
) : ReferralApi {

    override suspend fun getReferralCodes(token: String) =
        retrofitIntroduceToFriendsInterface.getReferralCodes(
            authorization = token
        )

    override suspend fun submitReferralCode(token: String, referralCodeModel: ReferralCodeModel) =
        retrofitIntroduceToFriendsInterface.postReferralCode(
            authorization = token,
            body = referralCodeModel
        )
}
