package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.data.repository.WhatsAppStatusRepository
import kotlinx.coroutines.launch

/**
 * One status shown full size: a friend's status is saved to the
 * downloads, a saved one deleted; each answer is one event naming the file.
 */
class ShowWhatsAppStatusViewModel(private val repository: WhatsAppStatusRepository) : ToolBoxViewModel() {

    private val _downloaded = MutableLiveData<Event<String>>()
    val downloaded: LiveData<Event<String>> = _downloaded

    private val _deleted = MutableLiveData<Event<String>>()
    val deleted: LiveData<Event<String>> = _deleted

    fun download(path: String) {
        viewModelScope.launch {
            _downloaded.value = Event(repository.downloadStatus(path).absolutePath)
        }
    }

    fun delete(path: String) {
        viewModelScope.launch {
            if (repository.deleteStatus(path)) _deleted.value = Event(path)
        }
    }
}
