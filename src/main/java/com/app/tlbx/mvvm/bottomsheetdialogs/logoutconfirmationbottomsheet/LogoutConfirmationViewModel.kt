package com.app.tlbx.mvvm.bottomsheetdialogs.logoutconfirmationbottomsheet

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.app.tlbx.domain.usecase.DeleteAllNotesUseCase
import com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase
import com.app.tlbx.domain.usecase.LogoutUseCase
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.mvvm.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class LogoutConfirmationViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val deleteAllNotesUseCase: DeleteAllNotesUseCase,
    getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
) : BaseViewModel<LogoutActionListener>() {
    /**
     * Read once when the view model is built, so a later number change is not reflected.
     */
    val phoneNumber: ObservableField<String> = ObservableField(getUserPhoneNumberUseCase())

    fun onCancelClick() {
        getListener().onLogoutCancelled()
    }

    /**
     * Notes are deleted fully before logout runs, both off the main thread; the listener is told
     * only after both finish, back on the main dispatcher.
     */
    fun onLogoutClick() {
        viewModelScope.launch {
            withContext(coroutineDispatchers.getIoDispatcher()) {
                deleteAllNotesUseCase().collect()
                logoutUseCase.logout()
            }
            getListener().onLogoutConfirmed()
        }
    }
}
