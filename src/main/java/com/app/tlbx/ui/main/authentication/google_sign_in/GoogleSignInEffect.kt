/*
 * Lists the outcomes a Google sign-in reports to the screen: a success with a token that may be
 * null, an error as a resource to show, or nothing.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in

import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.resource.ResourceModel

sealed interface GoogleSignInEffect {
    data class SignInSuccess(val tokenModel: TokenModel?) : GoogleSignInEffect
    data class SignInError(val error: ResourceModel) : GoogleSignInEffect
    object None : GoogleSignInEffect
}
