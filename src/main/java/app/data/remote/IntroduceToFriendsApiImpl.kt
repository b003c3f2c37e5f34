package app.data.remote

import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import app.data.source.ReferralApi
import app.api2.RetrofitIntroduceToFriendsInterface

/**
 * Exposes the referral endpoints as ReferralApi, using named arguments for the token and the body.
 */
class IntroduceToFriendsApiImpl(
    private val retrofitIntroduceToFriendsInterface: RetrofitIntroduceToFriendsInterface
) : ReferralApi {

    override suspend fun getReferralCodes(token: String) =
        retrofitIntroduceToFriendsInterface.getReferralCodes(
            token = token
        )

    override suspend fun submitReferralCode(token: String, referralCodeModel: ReferralCodeModel) =
        retrofitIntroduceToFriendsInterface.postReferralCode(
            token = token,
            referralCodeModel = referralCodeModel
        )
}
