/*
 * Stores onboarding completion and the chosen language string.
 */
package app.data.source

interface OnboardingPreferences {
    fun getIsCompleted(): Boolean

    fun setCompleted(isCompleted: Boolean)

    fun getLanguage(): String

    fun setLanguage(language: String)
}
