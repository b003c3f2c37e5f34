/*
 * Fetches the campaign list from CampaignRepository.getCampaigns as a single-argument function
 * value.
 */
package app.provider

import app.repository.CampaignRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading campaign data.
 */
class CampaignListProvider(
    private val campaignsRepository: CampaignRepository
) : (Boolean?) -> Flow<Resource<List<CampaignModel?>?>> {
    /**
     * A null isUserLottery is forwarded as null; the list and each of its elements may also be
     * null.
     */
    override fun invoke(isUserLottery: Boolean?): Flow<Resource<List<CampaignModel?>?>> =
        campaignsRepository.getCampaigns(isUserLottery = isUserLottery)
}
