/*
 * Keeps the counter in AppPreferences, reading the retry-count entry and writing the launch-count
 * entry.
 */
package app.data.source2

import app.data.source.CounterPreferences
import app.prefs.AppPreferences

/**
 * a preference based counter source.
 */
class PrefCounterDataSource(private val preferenceHelper: AppPreferences) : CounterPreferences {
    override fun getCounter(): Int = preferenceHelper.getRetryCount()
    override fun setCounter(count: Int) = preferenceHelper.setLaunchCount(count)
}
