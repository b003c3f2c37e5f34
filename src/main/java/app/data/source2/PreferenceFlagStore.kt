/*
 * Stores and reads Boolean flags by string key, passing key and value straight through to
 * AppPreferences.
 */
package app.data.source2

import app.data.source.BooleanPreferences
import app.prefs.AppPreferences

class PreferenceFlagStore(private val preferenceHelper: AppPreferences) : BooleanPreferences {
    override fun getBoolean(key: String): Boolean {
        return preferenceHelper.getBooleanPref(key)
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferenceHelper.putBooleanPref(key, value)
    }
}
