/*
 * Exposes the remove-ads flag from AppPreferences as a Flow of nullable Boolean and writes it back
 * through a suspending setter; both calls delegate unchanged.
 */
package app.data.source2

import app.data.source.AdsPreferences
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.Flow

class PreferenceAdRemovalStore(private val preferenceHelper: AppPreferences) : AdsPreferences {
    override fun getRemoveAdsFlow(): Flow<Boolean?> = preferenceHelper.shouldRemoveAds()

    override suspend fun setRemoveAds(removeAds: Boolean) {
        preferenceHelper.setRemoveAdsStatus(removeAds)
    }

}
