package app.ad

import app.ad.model.Ad
import app.ad.model.AdRequest
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The ads of the menu's ad widgets (written from its caller, AdViewModel; the tree lacks it): the ad
 * for a request, loaded and rendered. No implementation in the tree yet (the ad-loading part:
 * AdRemoteDataSource, AdViewLoader).
 */
interface AdRepository {
    fun fetchAd(adRequest: AdRequest): Flow<Resource<Ad>>
}
