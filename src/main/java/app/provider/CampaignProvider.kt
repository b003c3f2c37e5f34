/*
 * Loads one campaign by id via CampaignRepository.getCampaign, through loadCampaign or by calling
 * the provider with the id.
 */
package app.provider

import app.repository.CampaignRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading campaign data by ID.
 */
class CampaignProvider(
    private val campaignsRepository: CampaignRepository
) : (Long) -> Flow<Resource<CampaignModel?>?> {
    /**
     * Emissions may be a null Resource or a Resource holding a null CampaignModel.
     */
    fun loadCampaign(id: Long): Flow<Resource<CampaignModel?>?> {
        return campaignsRepository.getCampaign(id)
    }
    
    override fun invoke(id: Long): Flow<Resource<CampaignModel?>?> {
        return loadCampaign(id)
    }
}
