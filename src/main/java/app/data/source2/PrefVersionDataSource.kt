package app.data.source2

import app.data.source.SessionPreferences
import app.prefs.AppPreferences

class PrefVersionDataSource(private val preferenceHelper: AppPreferences) : SessionPreferences {
    /**
     * The setters and getters use different preference keys, so values do not round-trip.
     */
    override fun setSessionId(currentVersion: String) = preferenceHelper.setUserId(currentVersion)
    override fun getSessionId(): String = preferenceHelper.getUserKey()
    override fun setFirstLaunch(isFirst: Boolean) = preferenceHelper.setAutoPlay(isFirst)
    override fun isFirstLaunch(): Boolean = preferenceHelper.isFirstLaunchDone()
}
