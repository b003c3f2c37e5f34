/*
 * Campaign network calls: public listing and details by id, plus token-authorized user listing,
 * participation and participation details.
 */
package app.data.source

import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import com.app.tlbx.domain.model.club.campaigns.CampaignsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface CampaignRemote {
    suspend fun getCampaigns(): ApiModel<CampaignsResponseModel>

    /**
     * isUserLottery is nullable, so it can be left unset.
     */
    suspend fun getUserCampaigns(
        token: String,
        isUserLottery: Boolean?,
    ): ApiModel<CampaignsResponseModel>

    suspend fun getCampaignDetails(id: Long): ApiModel<CampaignModel>

    suspend fun participateInCampaign(
        id: Long,
        token: String,
    ): ApiModel<CampaignParticipateResponseModel>

    /**
     * Returns the same CampaignModel type as getCampaignDetails but needs the user token.
     */
    suspend fun getParticipationDetails(
        id: Long,
        token: String,
    ): ApiModel<CampaignModel>
}
