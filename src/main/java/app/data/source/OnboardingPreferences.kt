package app.data.source

/**
 * Onboarding completion flag and the chosen app language.
 */
interface OnboardingPreferences {
    fun isOnboardingCompleted(): Boolean

    fun setOnboardingCompleted(completed: Boolean)

    fun getAppLanguage(): String

    fun setAppLanguage(language: String)
}
