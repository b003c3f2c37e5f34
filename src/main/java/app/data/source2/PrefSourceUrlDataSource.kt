/*
 * Forwards StringStore reads to the current-plan entry and writes to the currency entry of
 * AppPreferences.
 */
package app.data.source2

import app.data.source.StringStore
import app.prefs.AppPreferences

class PrefSourceUrlDataSource(private val preferenceHelper: AppPreferences) : StringStore {
    override fun getValue(): String = preferenceHelper.getCurrentPlan()
    override fun setValue(url: String) = preferenceHelper.setCurrency(url)
}
