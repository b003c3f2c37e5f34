package app.provider

import app.repository.FeatureToggleStore
import app.repository.LanguageRepository

/**
 * Provider class that returns true when the first-enter screens are not to be shown,
 * the app language is Persian ("fa") and the tap target flag is not set.
 */
class PersianOnboardingCompletedProvider(
    private val shouldShowFirstEnterScreensUseCase: ShouldShowPromptUseCase,
    private val languageRepository: LanguageRepository,
    private val tapTargetRepository: FeatureToggleStore
) : () -> Boolean {
    /**
     * Evaluation short-circuits left to right, so the language lookup and toggle check run only
     * after the prompt use case returns false. The language must equal "fa" exactly.
     */
    override operator fun invoke() = !shouldShowFirstEnterScreensUseCase() &&
            languageRepository.getLanguage() == "fa" &&
            !tapTargetRepository.isEnabled()
}
