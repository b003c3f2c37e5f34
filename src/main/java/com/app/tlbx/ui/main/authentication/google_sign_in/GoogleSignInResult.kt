/*
 * Describes a Google sign-in attempt's state: idle, a token and email on success, or the exception
 * that caused a failure.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in

sealed interface GoogleSignInResult {
    data class SignInSuccess(
        val token: String,
        val email: String,
    ) : GoogleSignInResult
    object Idle : GoogleSignInResult
    data class SignInError(val exception: Exception) : GoogleSignInResult
}
