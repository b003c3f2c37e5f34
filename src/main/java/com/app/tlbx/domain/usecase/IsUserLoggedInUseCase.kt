package com.app.tlbx.domain.usecase

import app.repository.AuthRepository

/**
 * Used by the notepad's view models: whether a user is signed in.
 */
class IsUserLoggedInUseCase(private val authRepository: AuthRepository) {
    operator fun invoke(): Boolean = authRepository.isLoggedIn()
}
