package app.ad

import android.app.Activity
import app.ad.model.Ad
import app.ad.model.AdRequest
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The ads of the menu's ad widgets (its caller is AdViewModel): the ad for a request, loaded and rendered
 * into the activity that shows it (AdRepositoryImpl).
 */
interface AdRepository {
    fun fetchAd(adRequest: AdRequest, activity: Activity): Flow<Resource<Ad>>
}
