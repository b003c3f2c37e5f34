/*
 * Decides on a background dispatcher whether the one-time message with a given key should appear,
 * and marks it shown in the repository when it does. The returned LiveData gets one Event only
 * when the repository reports the key as not shown. Otherwise it never gets a value, so callers
 * must treat silence as no.
 */
package com.app.tlbx.ui.main.onetimemessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.OneTimeMessageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class OneTimeMessageViewModel @Inject constructor(
    private val oneTimeMessageRepository: OneTimeMessageRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {


    fun checkIfMessageShouldBeDisplayed(key: OneTimeMessageKey): LiveData<Event<Unit>> {
        val result = MutableLiveData<Event<Unit>>()
        viewModelScope.launch(ioDispatcher) {
            messageLock.withLock {
            if (!oneTimeMessageRepository.isMessageShown(key.id)) {
                result.postValue(Event(Unit))
                // The check and the flag write run under one lock, so only one of two quick
                // calls can see it unshown and emit.
                oneTimeMessageRepository.setMessageShown(key.id, true)
            }
            }
        }
        return result
    }

    private companion object {
        /**
         * Held in the companion, so one lock serialises the check across every instance of this
         * ViewModel, not just one.
         */
        private val messageLock = Mutex()
    }
}
