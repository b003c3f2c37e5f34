/*
 * Declares remote calls to fetch a user's referral codes and to submit one, both sent with a
 * token.
 */
package app.data.source

import com.app.tlbx.domain.model.introducetofriends.IntroduceToFriendsCodesModel
import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import com.app.tlbx.domain.model.remote.ApiModel

interface ReferralApi {

    suspend fun getReferralCodes(
        token: String
    ): ApiModel<IntroduceToFriendsCodesModel>

    /**
     * The result is an ApiModel inside another ApiModel, so callers unwrap twice to reach the
     * body.
     */
    suspend fun submitReferralCode(
        token: String,
        referralCodeModel: ReferralCodeModel
    ): ApiModel<ApiModel<Any>>
}
