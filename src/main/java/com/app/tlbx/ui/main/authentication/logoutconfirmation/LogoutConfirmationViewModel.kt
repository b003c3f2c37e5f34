package com.app.tlbx.ui.main.authentication.logoutconfirmation

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.data.source.SessionStore
import app.repository.AuthRepository
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The logout sheet's state: the logout ends the session (the kept tokens) and the login state, the
 * identifier is the signed-in number. The notes' deletion (DeleteAllNotesUseCase) is the notepad part's.
 */
class LogoutConfirmationViewModel(
    private val sessionStore: SessionStore,
    private val authenticationRepository: AuthRepository,
    private val ioDispatcher: CoroutineDispatcher,
    phoneNumber: String?,
) : BaseViewModel<LogoutActionListener>() {
    /**
     * Read once when the view model is built, so a later number change is not reflected.
     */
    val userIdentifier: ObservableField<String> = ObservableField(phoneNumber.orEmpty())

    fun onCancelClick() {
        getView().onLogoutCancelled()
    }

    /**
     * The session is ended off the main thread; the listener is told after it finishes, back on
     * the main dispatcher.
     */
    fun onLogoutClick() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                sessionStore.clearSession()
                authenticationRepository.setLoggedIn(false)
            }
            getView().onLogoutConfirmed()
        }
    }
}
