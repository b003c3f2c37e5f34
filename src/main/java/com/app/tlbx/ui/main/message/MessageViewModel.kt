package com.app.tlbx.ui.main.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel<Any>() {
    val title: MutableLiveData<String> = MutableLiveData("")
    val message: MutableLiveData<String> = MutableLiveData("")
    val positiveButton: MutableLiveData<String> = MutableLiveData("")
    val negativeButton: MutableLiveData<String> = MutableLiveData("")

    /**
     * The sheet's closing, carrying whether it was confirmed (what the opener reads: the player opens
     * the overlay settings on true). Starts as Event(false) so observers get a non-null value at once
     * and must check the flag, not just the arrival.
     */
    private val _dismissEvent = MutableLiveData<Event<Boolean>>(Event(false))
    val dismissEvent: LiveData<Event<Boolean>> get() = _dismissEvent

    /** Private with no public getter; the opener learns of a confirmation through dismissEvent. */
    private val confirmEvent = MutableLiveData<Event<Boolean>>(Event(false))

    /**
     * Null arguments become empty strings, so the bound text views never receive null.
     */
    fun setTexts(title: String?, message: String?, positiveText: String?, negativeText: String?) {
        this.title.value = title ?: ""
        this.message.value = message.orEmpty()
        this.positiveButton.value = positiveText.orEmpty()
        this.negativeButton.value = negativeText.orEmpty()
    }

    fun confirm() {
        confirmEvent.value = Event(true)
        _dismissEvent.value = Event(true)
    }

    fun dismiss() {
        _dismissEvent.value = Event(false)
    }

    companion object
}
