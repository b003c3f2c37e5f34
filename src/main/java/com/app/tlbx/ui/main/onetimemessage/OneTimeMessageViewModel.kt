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

@HiltViewModel
class OneTimeMessageViewModel @Inject constructor(
    private val oneTimeMessageRepository: OneTimeMessageRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {


    /**
     * Returns a fresh LiveData per call that emits at most once, and only when the key has not
     * been shown before.
     */
    fun checkIfMessageShouldBeDisplayed(key: OneTimeMessageKey): LiveData<Event<Unit>> {
        val result = MutableLiveData<Event<Unit>>()
        viewModelScope.launch(ioDispatcher) {
            if (!oneTimeMessageRepository.isMessageShown(key.id)) {
                // postValue is needed because this runs on ioDispatcher, off the main thread.
                result.postValue(Event(Unit))
                // The flag is written after the event is posted, so two quick calls can both see
                // it unshown and both emit.
                oneTimeMessageRepository.setMessageShown(key.id, true)
            }
        }
        return result
    }
}
