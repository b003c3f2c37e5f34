/*
 * Records the time handed to onDelayElapsed in the install-time entry of AppPreferences.
 */
package app.data.source2

import app.ad.TimerCallback
import app.prefs.AppPreferences

class PrefTimestampDataSource(private val preferenceHelper: AppPreferences) : TimerCallback {
    override fun onDelayElapsed(time: Long) {
        preferenceHelper.setInstallTime(time)
    }
}
