package com.app.tlbx.mvvm.chronometer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.launch
import model.ChronometerRecordModel
import model.ChronometerUiState
import repository.ChronometerRepository

class ChronometerViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val chronometerRepository: ChronometerRepository,
) : BaseViewModel2() {

    /**
     * The repository state is collected on the IO dispatcher and delivered as LiveData to the view
     * lifecycle.
     */
    val uiState: LiveData<ChronometerUiState> =
        d_2.C(chronometerRepository.chronometerState).asLiveData(ioDispatcher)

    private var job: Job? = null

    private val _chronometerRecords = MutableLiveData<List<ChronometerRecordModel>>(emptyList())
    val records: LiveData<List<ChronometerRecordModel>>
        get() = _chronometerRecords

    val isEmpty: LiveData<Boolean>
        get() = Transformations.map(_chronometerRecords) { isEmptyList(it) }

    private fun isEmptyList(list: List<ChronometerRecordModel>): Boolean {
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
        viewModelScope.launch(ioDispatcher) {
            val record = chronometerRepository.createRecord()

            // Newest record goes first
            val newList = mutableListOf<ChronometerRecordModel>()
            newList.add(record)
            // Reading records.value from the IO thread sees the latest value already set, so two
            // fast taps can lose one record.
            records.value?.let { newList.addAll(it) }

            _chronometerRecords.postValue(newList)
        }
    }

    private fun startChronometer() {
        // The start job is kept so pause can cancel it before the repository pauses.
        job = viewModelScope.launch(ioDispatcher) {
            chronometerRepository.start()
        }
    }

    private fun pauseChronometer() {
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
        // Records are cleared at once on the caller thread while the repository reset runs
        // afterwards on IO.
        _chronometerRecords.value = emptyList()
        viewModelScope.launch(ioDispatcher) {
            chronometerRepository.reset()
        }
    }
}
