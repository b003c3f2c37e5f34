package com.app.tlbx.ui.main.authentication.google_sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.domain.usecase.GoogleSignInUseCase
import helper.ResourceHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Google sign-in button's state (the component builds it with the default dispatcher and
 * GoogleSignInUseCase): a sign-in asks
 * Google for the account's token, then signs in at the app's server with it; the button is off while
 * it runs, and its end is one effect, the server's tokens or the error to show.
 */
class GoogleSignInButtonViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val googleSignInUseCase: GoogleSignInUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(GoogleSignInButtonUIState(isEnabled = true))
    val uiState: StateFlow<GoogleSignInButtonUIState> = _uiState

    private val _effect = MutableStateFlow<GoogleSignInEffect>(GoogleSignInEffect.None)
    val effect: StateFlow<GoogleSignInEffect> = _effect

    fun signIn(googleSignIn: suspend () -> GoogleSignInResult) {
        _uiState.value = GoogleSignInButtonUIState(isEnabled = false)
        viewModelScope.launch(defaultDispatcher) {
            _effect.value = when (val result = googleSignIn()) {
                is GoogleSignInResult.SignInSuccess ->
                    when (val signIn = googleSignInUseCase(result.token).first { it !is Resource.Loading }) {
                        is Resource.Success -> GoogleSignInEffect.SignInSuccess(signIn.data)
                        is Resource.Error -> GoogleSignInEffect.SignInError(ResourceHelper.getResourceModel(signIn))
                        Resource.Loading -> GoogleSignInEffect.None
                    }
                is GoogleSignInResult.SignInError -> GoogleSignInEffect.SignInError(
                    result.exception.message?.let { ResourceModel.RawValue(it) } ?: ResourceModel.Id(R.string.something_went_wrong))
                GoogleSignInResult.Idle -> GoogleSignInEffect.None
            }
            _uiState.value = GoogleSignInButtonUIState(isEnabled = true)
        }
    }

    /** The effect was shown: none is pending. */
    fun onEffectHandled() {
        _effect.value = GoogleSignInEffect.None
    }
}
