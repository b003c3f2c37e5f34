package com.app.tlbx.ui.tools.engineering.notepad.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.R
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.NotebookRepository

/**
 * The notepad's lock sheet. Screen states, one group each: 0 no password yet (set
 * one), 1 the password that opens the notes (the list or an editor opened under the lock), 2 a password is set
 * (change or remove it with the current one), 3 the new password twice. The password is the repository's token.
 */
class NoteSettingViewModel(
    private val notebookRepository: NotebookRepository,
    savedStateHandle: SavedStateHandle,
    private val application: Application
) : BaseViewModel2() {

    val password = MutableLiveData("")
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val repeatNewPassword = MutableLiveData("")

    /** Opened from the toolbar's settings (true) or by the lock of the notes (false). */
    val isFromSetting: Boolean = savedStateHandle.get<Boolean>("isFromSetting") ?: false

    val screenState = MutableLiveData<Int>()
    val pageTitle = MutableLiveData<String>()

    init {
        setState(if (!isFromSetting) 1 else settingState())
    }

    private fun settingState() = if (notebookRepository.getToken().isEmpty()) 0 else 2

    private fun setState(state: Int) {
        screenState.value = state
        pageTitle.value = application.getString(
            when (state) {
                1 -> R.string.note_enter_password
                3 -> R.string.note_new_password
                else -> R.string.note_setting_title
            }
        )
    }

    /** Whether the typed password opens the notes. */
    fun checkPassword(): Boolean = password.value == notebookRepository.getToken()

    fun createPassword() = setState(3)

    /** With the right current password, asks for the new one. */
    fun changePassword(): Boolean {
        if (currentPassword.value != notebookRepository.getToken()) return false
        setState(3)
        return true
    }

    /** With the right current password, takes the lock off. */
    fun deletePassword(): Boolean {
        if (currentPassword.value != notebookRepository.getToken()) return false
        notebookRepository.setToken("")
        return true
    }

    /** Stores the new password when it is given and repeated the same. */
    fun savePassword(): Boolean {
        val password = newPassword.value ?: ""
        if (password.isEmpty() || password != repeatNewPassword.value) return false
        notebookRepository.setToken(password)
        return true
    }

    /** From the new password back to the settings. */
    fun back() {
        newPassword.value = ""
        repeatNewPassword.value = ""
        setState(settingState())
    }
}
