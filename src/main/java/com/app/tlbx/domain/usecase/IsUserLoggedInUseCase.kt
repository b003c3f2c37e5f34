package com.app.tlbx.domain.usecase

import app.repository.AuthRepository

/**
 * Written new (named by the notepad's view models, in no file): whether a user is signed in.
 */
class IsUserLoggedInUseCase(private val authRepository: AuthRepository) {
    operator fun invoke(): Boolean = authRepository.isLoggedIn()
}
