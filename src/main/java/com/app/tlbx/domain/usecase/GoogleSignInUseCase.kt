package com.app.tlbx.domain.usecase

import app.repository.AuthRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProvider
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel
import kotlinx.coroutines.flow.Flow

/**
 * Built by the component for the Google sign-in button's view model: signs
 * in at the app's server with the token Google sign-in gave (the social login), keeping the tokens it
 * returns as a verified code's are kept.
 */
class GoogleSignInUseCase(private val authRepository: AuthRepository) {
    operator fun invoke(token: String): Flow<Resource<TokenModel>> =
        authRepository.verifyProviderToken(VerifyProviderTokenModel(VerificationProvider.GOOGLE, token))
}
