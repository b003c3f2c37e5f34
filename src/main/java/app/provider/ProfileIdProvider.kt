package app.provider

import app.repository.ProfileRepository

/**
 * Provider class responsible for loading profile data.
 */
class ProfileIdProvider(
    private val profileRepository: ProfileRepository
) : () -> String {
    /**
     * The class is named for a profile id, but it returns the user's avatar URL.
     */
    override operator fun invoke(): String = profileRepository.getUserAvatarUrl()
}
