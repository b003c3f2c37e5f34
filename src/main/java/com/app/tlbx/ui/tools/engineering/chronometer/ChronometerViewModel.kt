/*
 * Controls a chronometer held by ClientSession. Button clicks launch start, pause, resume or reset
 * on ioDispatcher, and the session's event channel, converted to LiveData, serves as the UI state.
 * Recorded snapshots are kept in memory, newest first, and are cleared on reset. isEmpty is
 * derived from that list. job holds the coroutine running start or resume so that pause can cancel
 * it.
 */
package com.app.tlbx.ui.tools.engineering.chronometer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientSession
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem
import com.app.tlbx.domain.model.chronometer.SessionEvent

class ChronometerViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val chronometerRepository: ClientSession,
) : BaseViewModel2() {

    val uiState: LiveData<SessionEvent> =
        chronometerRepository.observeEvents().receiveAsFlow().asLiveData(ioDispatcher)

    private var job: Job? = null

    private val _chronometerRecords = MutableLiveData<List<ChronometerRecordItem>>(emptyList())
    val records: LiveData<List<ChronometerRecordItem>>
        get() = _chronometerRecords

    val isEmpty: LiveData<Boolean>
        get() = _chronometerRecords.map { isEmptyList(it) }

    private fun isEmptyList(list: List<ChronometerRecordItem>): Boolean {
        return list.isEmpty()
    }

    fun onStartButtonClick() {
        startChronometer()
    }

    fun onPauseButtonClick() {
        pauseChronometer()
    }

    fun onResumeButtonClick() {
        resumeChronometer()
    }

    fun onResetButtonClick() {
        resetChronometer()
    }

    fun onRecordButtonClick() {
        viewModelScope.launch {
            // A null snapshot adds nothing and leaves the list unchanged.
            val record = withContext(ioDispatcher) { chronometerRepository.getSnapshot() } ?: return@launch

            // Newest record goes first
            val newList = mutableListOf<ChronometerRecordItem>()
            // For example, with [A] stored, recording B gives [B, A].
            newList.add(record)
            // The list is read and set on the main thread, so fast taps keep every record.
            records.value?.let { newList.addAll(it) }

            _chronometerRecords.value = newList
        }
    }

    private fun startChronometer() {
        job = viewModelScope.launch(ioDispatcher) {
            chronometerRepository.start()
        }
    }

    private fun pauseChronometer() {
        // The start or resume coroutine is cancelled before the session is paused.
        job?.cancel()
        viewModelScope.launch(ioDispatcher) {
            chronometerRepository.pause()
        }
    }

    private fun resumeChronometer() {
        job = viewModelScope.launch(ioDispatcher) {
            chronometerRepository.resume()
        }
    }

    private fun resetChronometer() {
        // Records are cleared at once on the main thread, before the session reset runs on
        // ioDispatcher.
        _chronometerRecords.value = emptyList()
        viewModelScope.launch(ioDispatcher) {
            chronometerRepository.reset()
        }
    }
}
