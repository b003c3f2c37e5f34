/*
 * Adapts AppPreferences to CacheManager: clearCache suspends on loadProfile, and hasCache returns
 * checkIsPremium's result.
 */
package app.data.source2

import app.data.source.CacheManager
import app.prefs.AppPreferences

class PreferenceSuspendStore(private val preferenceHelper: AppPreferences) : CacheManager {
    override suspend fun clearCache() {
        preferenceHelper.loadProfile()
    }

    override suspend fun hasCache(): Boolean {
        return preferenceHelper.checkIsPremium()
    }

}
