package com.app.tlbx.ui.main.authentication.authenticationfragment

import androidx.lifecycle.SavedStateHandle
import app.repository.AnalyticsTracker
import app.repository.AuthRepository
import app.repository.CountryRepository
import app.repository.LanguageRepository
import app.repository.ServerUrlProvider
import com.app.tlbx.ui.main.authentication.LoginViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The login screen's state (the component builds it with the login sheet's
 * repositories plus the screen's saved state): the login sheet's, with the screen's arguments
 * (LoginFragmentArgs) read from the saved state.
 */
class LoginFragmentViewModel(
    ioDispatcher: CoroutineDispatcher,
    authenticationRepository: AuthRepository,
    languageRepository: LanguageRepository,
    analyticsRepository: AnalyticsTracker,
    generalLinksRepository: ServerUrlProvider,
    countryRepository: CountryRepository,
    savedStateHandle: SavedStateHandle,
) : LoginViewModel(ioDispatcher, authenticationRepository, languageRepository, analyticsRepository,
    generalLinksRepository, countryRepository) {
    val args: LoginFragmentArgs = LoginFragmentArgs.fromSavedStateHandle(savedStateHandle)
}
