/*
 * Stores the session id in the app-current-version-name entry and the first-launch flag in the
 * app-first-time-enter entry. Each getter reads the same entry its setter writes.
 */
package app.data.source2

import app.data.source.SessionPreferences
import app.prefs.AppPreferences

class PrefVersionDataSource(private val preferenceHelper: AppPreferences) : SessionPreferences {
    override fun setSessionId(currentVersion: String) = preferenceHelper.setAppCurrentVersionName(currentVersion)
    override fun getSessionId(): String = preferenceHelper.getAppCurrentVersionName()
    override fun setFirstLaunch(isFirst: Boolean) = preferenceHelper.setAppFirstTimeEnter(isFirst)
    override fun isFirstLaunch(): Boolean = preferenceHelper.isAppFirstTimeEnter()
}
