/*
 * Loads the list of messages when created and again on each call to loadMessageList, publishing it
 * in messageList. Null means no Success has arrived yet; Loading and error emissions leave the
 * current value unchanged.
 */
package com.app.tlbx.ui.main.profile.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.message.MessageModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.UserActivitiesRepository
import app.resource.Resource

class MessageViewModel(
    private val userActivitiesRepository: UserActivitiesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _messageList = MutableStateFlow<List<MessageModel>?>(null)

    val messageList: StateFlow<List<MessageModel>?> = _messageList

    init {
        loadMessageList()
    }

    /**
     * Each call launches a separate collection without cancelling earlier ones, so overlapping
     * calls can each overwrite messageList.
     */
    fun loadMessageList() {
        viewModelScope.launch(ioDispatcher) {
            userActivitiesRepository.getMessages().collectLatest {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Null data becomes an empty list, so a successful load never leaves the
                        // value null.
                        _messageList.update { _ -> it.data ?: arrayListOf() }
                    }

                    else -> {}
                }
            }
        }
    }

}
