package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.data.repository.WhatsAppStatusRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloader's two pages: the contacts' statuses ("friends") and
 * the saved ones ("downloads"); the open page's files as paths, and whether they are being read.
 */
class WhatsAppStatusDownloaderViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: WhatsAppStatusRepository
) : ToolBoxViewModel() {

    private val _currentPageIsFriends = MutableLiveData(true)
    val currentPageIsFriends: LiveData<Boolean> = _currentPageIsFriends

    private val _statuses = MutableLiveData<List<String>>()
    val statuses: LiveData<List<String>> = _statuses

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private var loadJob: Job? = null

    fun showFriends() = showPage(true)

    fun showDownloads() = showPage(false)

    /** Reads the open page's files again (after a status was saved or deleted). */
    fun refresh() = showPage(_currentPageIsFriends.value != false)

    private fun showPage(friends: Boolean) {
        _currentPageIsFriends.value = friends
        _isLoading.value = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val paths = withContext(dispatcher) {
                val files = if (friends) repository.getFriendsStatuses() else repository.getDownloadedStatuses()
                files.map { it.absolutePath }
            }
            _statuses.value = paths
            _isLoading.value = false
        }
    }
}
