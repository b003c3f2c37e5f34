package com.app.tlbx.mvvm.bottomsheetdialogs.messagebottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import b7.Event
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val title: MutableLiveData<String> = MutableLiveData("")
    val message: MutableLiveData<String> = MutableLiveData("")
    val positiveText: MutableLiveData<String> = MutableLiveData("")
    val negativeText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts as Event(false) so observers get a non-null value at once and must check the flag,
     * not just the arrival.
     */
    private val _dismissEvent = MutableLiveData<Event<Boolean>>(Event(false))
    val dismissEvent: LiveData<Event<Boolean>> get() = _dismissEvent

    /**
     * Private with no public getter, so nothing outside this class can observe it; confirm() only
     * updates the value.
     */
    private val confirmEvent = MutableLiveData<Event<Boolean>>(Event(false))

    /**
     * Null arguments become empty strings, so the bound text views never receive null.
     */
    fun setTexts(title: String?, message: String?, positiveText: String?, negativeText: String?) {
        this.title.value = title ?: ""
        this.message.value = message.orEmpty()
        this.positiveText.value = positiveText.orEmpty()
        this.negativeText.value = negativeText.orEmpty()
    }

    fun confirm() {
        confirmEvent.value = Event(true)
    }

    fun dismiss() {
        _dismissEvent.value = Event(true)
    }

    companion object
}
