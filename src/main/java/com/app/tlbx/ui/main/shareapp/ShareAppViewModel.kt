package com.app.tlbx.ui.main.shareapp

import app.repository.AuthRepository
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * The share screen's state: whether a user is signed in, whose share carries their referral code.
 */
class ShareAppViewModel(private val authenticationRepository: AuthRepository) : BaseViewModel2() {
    fun isUserLoggedIn(): Boolean = authenticationRepository.hasAccessToken()
}
