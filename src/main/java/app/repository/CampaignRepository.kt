package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository for handling lottery campaign operations.
 */
interface CampaignRepository {

    /**
     * Gets all available lottery campaigns.
     * 
     * @param isUserLottery Filter by user lottery type.
     * @return Flow emitting list of campaigns.
     */
    fun getCampaigns(isUserLottery: Boolean?): Flow<Resource<List<CampaignModel?>?>>

    /**
     * Gets details of a specific campaign.
     * 
     * @param id The campaign identifier.
     * @return Flow emitting campaign details.
     */
    fun getCampaign(id: Long): Flow<Resource<CampaignModel?>?>

    /**
     * Participates in a campaign.
     * 
     * @param id The campaign identifier.
     * @return Flow emitting the result of the participation request.
     */
    fun participateInCampaign(id: Long): Flow<Resource<CampaignParticipateResponseModel?>?>
}
