/*
 * Writes the flag through the sound-enabled entry and reads it from the terms-accepted entry. Each
 * call is a single forward to AppPreferences.
 */
package app.data.source2

import app.data.source.FlagPreferences
import app.prefs.AppPreferences

/**
 * a preference based flag source.
 */
class PrefFlagDataSource(private val preferenceHelper: AppPreferences) : FlagPreferences {
    override fun setFlag(flag: Boolean) = preferenceHelper.setSoundEnabled(flag)
    override fun isFlagSet(): Boolean = preferenceHelper.isTermsAccepted()
}
