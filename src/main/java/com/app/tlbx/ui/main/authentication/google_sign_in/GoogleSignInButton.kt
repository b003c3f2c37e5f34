package com.app.tlbx.ui.main.authentication.google_sign_in

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.resource.ResourceModel
import googlesignin.GoogleSignInService

/**
 * The Google sign-in button (its caller is the sign-in screen's content): a tap
 * signs in with a Google account (Google's sign-in service: a stand-in that refuses, see stubs/) and
 * then at the app's server (GoogleSignInButtonViewModel); the server's tokens go to onSuccess, an
 * error to onError.
 */
@Composable
fun GoogleSignInButton(
    modifier: Modifier = Modifier,
    onSuccess: (TokenModel) -> Unit,
    onError: (ResourceModel) -> Unit,
) {
    val viewModel: GoogleSignInButtonViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val effect by viewModel.effect.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(effect) {
        when (val it = effect) {
            is GoogleSignInEffect.SignInSuccess -> it.tokenModel?.let(onSuccess)
            is GoogleSignInEffect.SignInError -> onError(it.error)
            GoogleSignInEffect.None -> return@LaunchedEffect
        }
        viewModel.onEffectHandled()
    }
    PrimaryButton(modifier, stringResource(R.string.sign_in_with_google), enabled = uiState.isEnabled) {
        viewModel.signIn {
            try {
                GoogleSignInService.signIn(context).let { GoogleSignInResult.SignInSuccess(it.idToken, it.email) }
            } catch (e: Exception) {
                GoogleSignInResult.SignInError(e)
            }
        }
    }
}
