/*
 * Keeps the chosen language and a separate completion flag in AppPreferences; setLanguage leaves
 * the flag unchanged, so callers set it through setCompleted.
 */
package app.data.source2

import app.data.source.OnboardingPreferences
import app.prefs.AppPreferences

class PreferenceLanguageDataSource(private val preferenceHelper: AppPreferences) :
    OnboardingPreferences {
    override fun getIsCompleted(): Boolean =
        preferenceHelper.hasUserChosenLanguage()

    override fun getLanguage(): String =
        preferenceHelper.getUserLanguage()

    override fun setLanguage(language: String) {
        preferenceHelper.setUserLanguage(language)
    }

    override fun setCompleted(isCompleted: Boolean) {
        preferenceHelper.setUserChoseLanguage(isCompleted)
    }

}
