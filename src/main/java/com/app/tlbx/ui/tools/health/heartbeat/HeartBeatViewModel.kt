package com.app.tlbx.ui.tools.health.heartbeat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.HeartBeatRepository
import app.repository.HealthProfileRepository
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatUIModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The heart rate log: the health profiles to choose from (the profileId argument's, else the user's own, first),
 * the chosen profile's beats with their lowest, highest and average, and the form for a new or edited beat, which
 * must be above zero.
 */
class HeartBeatViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val heartBeatRepository: HeartBeatRepository,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val profiles: LiveData<List<HealthProfileModel>> = healthProfileRepository.observeHealthProfiles().asLiveData()

    private val _selectedProfileId = MutableLiveData<String?>(savedStateHandle.get<String>("profileId"))
    val selectedProfileId: LiveData<String?> = _selectedProfileId

    private val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)

    // the collector of the chosen profile's beats
    private var beatsJob: Job? = null

    val beats: LiveData<List<HeartBeatUIModel>> = _selectedProfileId.switchMap { id ->
        beatsJob?.cancel()
        MutableLiveData<List<HeartBeatUIModel>>().also { live ->
            if (id != null) beatsJob = viewModelScope.launch {
                heartBeatRepository.getHeartBeats(id).collect { list ->
                    shown = list
                    live.value = list.sortedByDescending { it.creationDate }.map { it.toUiModel { date -> format.format(Date(date)) } }
                }
            }
        }
    }

    /** The lowest, highest and average beat of the chosen profile's log ("--" for an empty one). */
    fun summary(list: List<HeartBeatUIModel>): Triple<String, String, String> =
        if (list.isEmpty()) Triple("--", "--", "--")
        else Triple(list.minOf { it.beat }.toString(), list.maxOf { it.beat }.toString(), list.map { it.beat }.average().toInt().toString())

    // the beats shown, as stored (the UI model holds formatted dates)
    private var shown: List<HeartBeat> = emptyList()

    /** The beat being edited; null for a new one. */
    val editedRecord = MutableLiveData<HeartBeatUIModel?>()

    /** Set when a beat is refused (missing or not above zero). */
    val inputError = MutableLiveData<Boolean>()

    private var beat = 0

    fun isUserLoggedIn(): Boolean = authenticationRepository.isLoggedIn()

    /** With no profile chosen, the user's own profile (or the first one) is. */
    fun chooseDefaultProfile(profiles: List<HealthProfileModel>) {
        if (_selectedProfileId.value == null || profiles.none { it.localProfileId == _selectedProfileId.value }) {
            _selectedProfileId.value = (profiles.firstOrNull { it.isMainProfile } ?: profiles.firstOrNull())?.localProfileId
            if (editedRecord.value != null) editedRecord.value = null
        }
    }

    fun onProfileSelected(profileId: String) {
        _selectedProfileId.value = profileId
        if (editedRecord.value != null) editedRecord.value = null
    }

    fun onBeatChanged(value: Int) {
        beat = value
    }

    fun onEditClicked(record: HeartBeatUIModel) {
        editedRecord.value = record
    }

    fun onDeleteClicked(record: HeartBeatUIModel) {
        if (editedRecord.value?.localId == record.localId) editedRecord.value = null
        viewModelScope.launch { heartBeatRepository.saveHeartBeat(record.toRecord(isDeleted = true)) }
    }

    fun onRefresh() = healthProfileRepository.refreshCache()

    fun save() {
        val profileId = _selectedProfileId.value
        if (profileId == null || beat <= 0) {
            inputError.value = true
            return
        }
        val edited = editedRecord.value
        viewModelScope.launch {
            val profile = healthProfileRepository.observeHealthProfiles().first().firstOrNull { it.localProfileId == profileId }
            val now = System.currentTimeMillis()
            heartBeatRepository.saveHeartBeat(
                edited?.toRecord(isDeleted = false)?.copy(beat = beat, updateDate = now)
                    ?: HeartBeat(localId = UUID.randomUUID().toString(), localProfileId = profileId,
                        serverProfileId = profile?.serverProfileId, beat = beat, creationDate = now, updateDate = now)
            )
            editedRecord.value = null
        }
    }

    // the camera measure: HeartBeatMeasureFragment, its HeartBeatHandler and the result sheet share this view model in
    // hr_bp_nav_graph
    /** Whether the camera measures, and whether a finger gives readings. */
    val cameraRunning = MutableLiveData(false)
    val measuring = MutableLiveData(false)

    /** The measured heart rate, which the result sheet shows. */
    var pressure: Int = 0
        private set

    /** The stage (1 to 6) the stage sheet HeartBeatPressureDialogFragment outlines; no code in the tree sets one. */
    val stage = MutableLiveData<Int>()

    fun setCameraRunning(running: Boolean) {
        cameraRunning.value = running
    }

    fun setMeasuring(isMeasuring: Boolean) {
        measuring.value = isMeasuring
    }

    fun setBpmResult(bpm: Int) {
        pressure = bpm
    }

    private fun HeartBeatUIModel.toRecord(isDeleted: Boolean): HeartBeat =
        shown.first { it.localId == localId }.copy(updateDate = System.currentTimeMillis(), isDeleted = isDeleted)
}
