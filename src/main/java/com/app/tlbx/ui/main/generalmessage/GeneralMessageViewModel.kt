/*
 * Holds the dialog's title, message and button labels as LiveData for data binding. They are
 * filled once at creation from the saved-state handle, which carries the fragment's navigation
 * arguments under the same keys.
 */
package com.app.tlbx.ui.main.generalmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.mvvm.base.BaseViewModel2

class GeneralMessageViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    val message = MutableLiveData<String>("")
    val positiveButton = MutableLiveData<String>("")
    val negativeButton = MutableLiveData<String>("")
    val title = MutableLiveData<String>("")

    init {
        // Missing keys become empty strings, so bound views never receive null.
        title.value = savedStateHandle.get<String>("title") ?: ""
        message.value = savedStateHandle.get<String>("message") ?: ""
        positiveButton.value = savedStateHandle.get<String>("positiveButton") ?: ""
        negativeButton.value = savedStateHandle.get<String>("negativeButton") ?: ""
    }

    companion object {
    }
}
