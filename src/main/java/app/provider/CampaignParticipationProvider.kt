/*
 * Sends a campaign participation request by id through CampaignRepository, reachable via
 * participateInCampaign or by invoking the provider with a Long.
 */
package app.provider

import app.repository.CampaignRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for participating in campaigns.
 */
class CampaignParticipationProvider(
    private val campaignsRepository: CampaignRepository
) : (Long) -> Flow<Resource<CampaignParticipateResponseModel?>?> {
    /**
     * Both the Resource and its response model are nullable, so collectors must handle a null
     * emission and a null payload.
     */
    fun participateInCampaign(id: Long): Flow<Resource<CampaignParticipateResponseModel?>?> {
        return campaignsRepository.participateInCampaign(id = id)
    }
    
    override fun invoke(id: Long): Flow<Resource<CampaignParticipateResponseModel?>?> {
        return participateInCampaign(id)
    }
}
