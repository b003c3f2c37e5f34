package com.app.tlbx.ui.main.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * The session's logouts, one event each, posted by whoever ends the session (MainActivity sends
 * the user to log in again on each event).
 */
class LoginLogoutEventsViewModel : BaseViewModel2() {
    private val _logoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: LiveData<Event<Unit>> get() = _logoutEvent

    fun onLoggedOut() {
        _logoutEvent.postValue(Event(Unit))
    }
}
