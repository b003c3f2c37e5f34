/*
 * Declares referral code fetch, send and introduce-to-friends reads as suspending calls that
 * return Resource directly rather than flows.
 */
package app.repository

import com.app.tlbx.domain.model.introducetofriends.ReferralCodeModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.referral.IntroduceToFriendsModel
import app.resource.Resource

interface ReferralRepository {
    suspend fun getReferralCode(): Resource<String>
    suspend fun sendReferralCode(referralCodeModel: ReferralCodeModel): Resource<ApiModel<Any>>
    suspend fun getIntroduceToFriends(): Resource<IntroduceToFriendsModel>
}
