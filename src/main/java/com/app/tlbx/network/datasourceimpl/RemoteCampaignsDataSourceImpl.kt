package com.app.tlbx.network.datasourceimpl

import app.data.source.CampaignRemote
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import com.app.tlbx.domain.model.club.campaigns.CampaignsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import campaigns.CampaignsApiHelper

class RemoteCampaignsDataSourceImpl(private val campaignsApiHelper: CampaignsApiHelper) :
    CampaignRemote {
    override suspend fun getCampaignsNotAuthenticated(): ApiModel<CampaignsResponseModel>? {
        // Each campaign call rewraps the helper's result into a fresh ApiModel holding only its
        // data and error fields.
        return campaignsApiHelper.getCampaigns().let { ApiModel(it.data, it.error) }
    }

    override suspend fun getCampaignsAuthenticated(
        token: String?,
        isUserLottery: Boolean?
    ): ApiModel<CampaignsResponseModel>? {
        // Token and lottery flag are passed through as given, nulls included; this class never
        // checks them.
        return campaignsApiHelper.getUserLotteryCampaigns(token, isUserLottery)
            .let { ApiModel(it.data, it.error) }
    }

    override suspend fun getCampaignNotAuthenticated(id: Long): ApiModel<CampaignModel>? {
        return campaignsApiHelper.getCampaign(id).let { ApiModel(it.data, it.error) }
    }

    override suspend fun participateInCampaign(
        id: Long,
        token: String?
    ): ApiModel<CampaignParticipateResponseModel>? {
        // Participation result keeps both data and error, so a failed join reaches callers as an
        // error, not an exception.
        return campaignsApiHelper.participateCampaign(id, token).let { ApiModel(it.data, it.error) }
    }

    override suspend fun getCampaignAuthenticated(id: Long, token: String?): ApiModel<CampaignModel>? {
        // Despite the name, this fetches through refreshCampaign, the token-carrying counterpart
        // of getCampaign.
        return campaignsApiHelper.refreshCampaign(id, token).let { ApiModel(it.data, it.error) }
    }

}
