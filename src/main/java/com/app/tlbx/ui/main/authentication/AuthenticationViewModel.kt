package com.app.tlbx.ui.main.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.repository.AuthRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Whether a user is signed in, as the wallet banner and the home page's widgets ask it: the auth
 * repository's login state,
 * under the three names its callers read.
 */
class AuthenticationViewModel(
    dispatcher: CoroutineDispatcher,
    authenticationRepository: AuthRepository,
) : ToolBoxViewModel() {
    val isUserLoggedIn: LiveData<Boolean> = authenticationRepository.observeLoginState().asLiveData(dispatcher)
    val isAuthenticated: LiveData<Boolean> get() = isUserLoggedIn
    val isAuthorized: LiveData<Boolean> get() = isUserLoggedIn
}
