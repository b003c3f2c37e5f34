/*
 * Loads one message by the saved-state id, publishes it in messageState and then marks it read,
 * flagging success in resultState. All work runs from init in one coroutine on ioDispatcher: each
 * Success from getMessage stores the data and starts a markAsRead collection whose Success sets
 * the result. Loading and Error are ignored, so after a failure both states keep their initial
 * values.
 */
package com.app.tlbx.ui.main.profile.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.message.MessageModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.UserActivitiesRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class MessageDetailViewModel(
    private val userActivitiesRepository: UserActivitiesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _messageState = MutableStateFlow<MessageModel?>(null)
    val messageState: StateFlow<MessageModel?> = _messageState

    /**
     * Starts as Event(false); only a Success from markAsRead replaces it, with Event(true).
     */
    private val _resultState = MutableStateFlow<Event<Boolean>>(Event(false))
    val resultState = _resultState.asStateFlow()

    /**
     * With no "id" entry, the fallback string is still passed to getMessage and markAsRead.
     */
    val messageId: String = savedStateHandle.get<String>("id") ?: ""

    init {
        viewModelScope.launch(ioDispatcher) {
            // When getMessage emits again, collectLatest cancels the block running for the earlier
            // emission, including its markAsRead collection.
            userActivitiesRepository.getMessage(messageId).collectLatest {
                when (it) {
                    is Resource.Error -> {}
                    is Resource.Loading  -> {}
                    is Resource.Success -> {
                        _messageState.update { _ -> it.data }
                        // Once the message is loaded, report it as read now
                        userActivitiesRepository.markAsRead(
                            messageId = messageId,
                            readAt = System.currentTimeMillis()
                        ).collectLatest {
                            when(it){
                                is Resource.Success -> {
                                    _resultState.update { Event(true) }
                                }

                                else -> {}
                            }
                        }
                    }

                }
            }
        }
    }
}
