package app.data.source2

import app.data.source.AdsPreferences
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the premium flow for reading while writes go through updateRemoveAds.
 */
class PreferenceAdRemovalStore(private val preferenceHelper: AppPreferences) : AdsPreferences {
    override val removeAdsFlow: Flow<Boolean>
        get() = preferenceHelper.observePremium()

    override suspend fun setRemoveAds(removeAds: Boolean) {
        preferenceHelper.updateRemoveAds(removeAds)
    }

}
