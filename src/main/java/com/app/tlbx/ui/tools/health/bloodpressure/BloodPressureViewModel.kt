/*
 * Holds the blood pressure screen's state: profiles come straight from the repository, and the
 * selected profile id drives a readings stream through switchMap. Form values sit in plain fields
 * fed by input events, and editedRecord decides whether save updates a reading or creates one.
 * Edit and delete go back to the stored BloodPressure kept in shown, since the UI model carries
 * only formatted dates.
 */
package com.app.tlbx.ui.tools.health.bloodpressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.BloodPressureRepository
import app.repository.HealthProfileRepository
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureUIModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The blood pressure log: the health profiles to choose from (the profileId argument's, else the user's own,
 * first), the chosen profile's readings, and the form for a new or edited reading; a reading needs both values
 * above zero.
 */
class BloodPressureViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val bloodPressureRepository: BloodPressureRepository,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val profiles: LiveData<List<HealthProfileModel>> = healthProfileRepository.observeHealthProfiles().asLiveData()

    /**
     * Starts from the profileId navigation argument when present; otherwise null until
     * chooseDefaultProfile picks one.
     */
    private val _selectedProfileId = MutableLiveData<String?>(savedStateHandle.get<String>("profileId"))
    val selectedProfileId: LiveData<String?> = _selectedProfileId

    /**
     * Formats creation dates as year/month/day hours:minutes with a fixed US locale, so digits do
     * not follow the device locale.
     */
    private val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)

    private var readingsJob: Job? = null

    /**
     * Each new profile id cancels the previous collection before starting another, so an earlier
     * profile's readings cannot overwrite the new list; a null id leaves the returned LiveData
     * without a value.
     */
    val readings: LiveData<List<BloodPressureUIModel>> = _selectedProfileId.switchMap { id ->
        MutableLiveData<List<BloodPressureUIModel>>().also { live ->
            readingsJob?.cancel()
            if (id != null) readingsJob = viewModelScope.launch {
                bloodPressureRepository.getBloodPressureReadings(id).collect { list ->
                    shown = list
                    live.value = list.sortedByDescending { it.creationDate }.map { it.toUIModel { date -> format.format(Date(date)) } }
                }
            }
        }
    }

    // the readings shown, as stored (the UI model holds formatted dates)
    private var shown: List<BloodPressure> = emptyList()

    /** The reading being edited; null for a new one. */
    val editedRecord = MutableLiveData<BloodPressureUIModel?>()

    /** Set when a reading is refused (a value missing or not above zero). */
    val inputError = MutableLiveData<Boolean>()

    private var systolic = 0
    private var diastolic = 0

    fun isUserLoggedIn(): Boolean = authenticationRepository.isLoggedIn()

    /** With no profile chosen, the user's own profile (or the first one) is. */
    fun chooseDefaultProfile(profiles: List<HealthProfileModel>) {
        // Picks again when nothing is chosen or the chosen id is absent from the new list, e.g.
        // after that profile is removed.
        if (_selectedProfileId.value == null || profiles.none { it.localProfileId == _selectedProfileId.value }) {
            _selectedProfileId.value = (profiles.firstOrNull { it.isMainProfile } ?: profiles.firstOrNull())?.localProfileId
            if (editedRecord.value != null) editedRecord.value = null
        }
    }

    fun onEvent(event: BloodPressureEvent) {
        when (event) {
            is BloodPressureEvent.OnProfileSelected -> {
                _selectedProfileId.value = event.profileId
                // The check avoids emitting null needlessly, which would empty the form fields and
                // zero the entered values.
                if (editedRecord.value != null) editedRecord.value = null
            }
            is BloodPressureEvent.OnAddRecordClicked -> editedRecord.value = null
            is BloodPressureEvent.OnSystolicInputChanged -> systolic = event.systolic
            is BloodPressureEvent.OnDiastolicInputChanged -> diastolic = event.diastolic
            is BloodPressureEvent.OnEditRecordClicked -> editedRecord.value = event.bloodPressureUIModel
            is BloodPressureEvent.OnSaveRecordClicked -> save()
            is BloodPressureEvent.OnUserDeletedPressureRecord -> {
                if (editedRecord.value?.localId == event.bloodPressureUIModel.localId) editedRecord.value = null
                viewModelScope.launch {
                    // Deletion is saved as the stored record with isDeleted set, not removed
                    // outright.
                    bloodPressureRepository.saveBloodPressure(event.bloodPressureUIModel.toRecord(isDeleted = true))
                }
            }
            is BloodPressureEvent.OnDismissRequested -> editedRecord.value = null
            is BloodPressureEvent.OnRefreshRequested -> healthProfileRepository.refreshCache()
        }
    }

    private fun save() {
        val profileId = _selectedProfileId.value
        // Refuses with no selected profile or either value at 0 or below; 0 is also what empty
        // text gives.
        if (profileId == null || systolic <= 0 || diastolic <= 0) {
            inputError.value = true
            return
        }
        val edited = editedRecord.value
        viewModelScope.launch {
            // Reads the current profile list once to copy its server profile id onto a new
            // reading; it stays null if the profile is no longer listed.
            val profile = healthProfileRepository.observeHealthProfiles().first().firstOrNull { it.localProfileId == profileId }
            val now = System.currentTimeMillis()
            // An edited reading keeps its id and creation date and takes the new values and update
            // time; otherwise a random id is made and both dates are set to now.
            bloodPressureRepository.saveBloodPressure(
                edited?.toRecord(isDeleted = false)?.copy(systolic = systolic, diastolic = diastolic, updateDate = now)
                    ?: BloodPressure(localId = UUID.randomUUID().toString(), localProfileId = profileId,
                        serverProfileId = profile?.serverProfileId, systolic = systolic, diastolic = diastolic,
                        creationDate = now, updateDate = now)
            )
            // Runs only after the save returns, then clears the form.
            editedRecord.value = null
        }
    }

    /**
     * Finds the stored record with the same local id among the shown readings and stamps the
     * current time as its update date.
     */
    private fun BloodPressureUIModel.toRecord(isDeleted: Boolean): BloodPressure =
        shown.first { it.localId == localId }.copy(updateDate = System.currentTimeMillis(), isDeleted = isDeleted)
}
