/*
 * Decides whether the launcher prompt is needed by combining three repository checks into a single
 * Boolean.
 */
package app.provider

import app.repository.AuthRepository
import app.repository.LanguageRepository
import app.repository.StatusProvider

class ShouldShowPromptUseCase(
    private val packageRepository: StatusProvider,
    private val languageRepository: LanguageRepository,
    private val authenticationRepository: AuthRepository,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shouldShowLauncherPrompt()
    }

    /**
     * True when not logged in, or when enabled and no language is chosen. Example: logged in,
     * enabled and language chosen gives false. isLoggedIn is queried only when the left side is
     * false.
     */
    private fun shouldShowLauncherPrompt(): Boolean {
        return (packageRepository.isEnabled() && !languageRepository.isLanguageChosen()) ||
                !authenticationRepository.isLoggedIn()
    }
}
