package app.provider

import app.repository.AuthRepository

/**
 * Provider class responsible for checking authentication status.
 */
class AuthenticationStatusProvider(
    private val authenticationRepository: AuthRepository
) : () -> Boolean {
    /**
     * Only checks whether an access token is stored. An expired or revoked token still counts as
     * authenticated.
     */
    override operator fun invoke(): Boolean {
        return authenticationRepository.hasAccessToken()
    }
}
