/*
 * Serves campaign lists, campaign details and participation by forwarding each call to the
 * campaign API and copying the result's data and error into a new ApiModel. Calls tied to a user
 * take a token and pass it through unchanged, while the public list and details need none. No
 * state is kept between calls, so they can run in any order.
 */
package com.app.tlbx.network.datasourceimpl

import app.data.source.CampaignRemote
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import com.app.tlbx.domain.model.club.campaigns.CampaignsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.api2.CampaignApi

class RemoteCampaignsDataSourceImpl(private val campaignsApiHelper: CampaignApi) :
    CampaignRemote {
    override suspend fun getCampaigns(): ApiModel<CampaignsResponseModel> {
        // Only data and error are copied, so a failed call comes back as an ApiModel carrying the
        // error instead of being thrown here.
        return campaignsApiHelper.getCampaigns().let { ApiModel(it.data, it.error) }
    }

    override suspend fun getUserCampaigns(
        token: String,
        isUserLottery: Boolean?
    ): ApiModel<CampaignsResponseModel> {
        // isUserLottery may be null and is forwarded as is, with no default filled in.
        return campaignsApiHelper.getUserCampaigns(token, isUserLottery)
            .let { ApiModel(it.data, it.error) }
    }

    override suspend fun getCampaignDetails(id: Long): ApiModel<CampaignModel> {
        return campaignsApiHelper.getCampaign(id).let { ApiModel(it.data, it.error) }
    }

    override suspend fun participateInCampaign(
        id: Long,
        token: String
    ): ApiModel<CampaignParticipateResponseModel> {
        // The argument order flips here: this method takes id before token, but
        // participateCampaign takes token first.
        return campaignsApiHelper.participateCampaign(token, id).let { ApiModel(it.data, it.error) }
    }

    override suspend fun getParticipationDetails(id: Long, token: String): ApiModel<CampaignModel> {
        // Fetches through getUserCampaign, the token-carrying counterpart of getCampaign.
        return campaignsApiHelper.getUserCampaign(token, id).let { ApiModel(it.data, it.error) }
    }

}
