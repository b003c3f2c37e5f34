/*
 * Reads its string from lastName and writes it through setFirstName on AppPreferences.
 */
package app.data.source2

import app.data.source.StringPreferences
import app.prefs.AppPreferences

class PreferenceUrlStore(private val preferenceHelper: AppPreferences) : StringPreferences {
    override val string: String
        get() = preferenceHelper.lastName

    override fun putString(url: String) {
        preferenceHelper.setFirstName(url)
    }
}
