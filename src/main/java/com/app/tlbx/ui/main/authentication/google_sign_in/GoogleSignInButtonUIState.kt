/*
 * Holds the Google sign-in button's state, which is only whether it can be pressed.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in

data class GoogleSignInButtonUIState(
    val isEnabled: Boolean,
)
