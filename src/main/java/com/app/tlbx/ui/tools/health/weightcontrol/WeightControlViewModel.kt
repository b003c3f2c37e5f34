/*
 * Holds the weight log's state: the observed health profiles, the selected profile id (seeded from
 * the saved-state "profileId"), that profile's weight records, the record being edited and a
 * refusal flag. Selecting a profile restarts a collection of its weights. The raw Weight list is
 * kept for later edits and deletes, and formatted UI models are published for display. Saving and
 * deleting both go through saveWeight, and a delete writes the stored record back marked deleted.
 * The form sends kilograms and tenths before OnSaveClicked, and save adds them.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.HealthProfileRepository
import app.repository.HealthProfileService
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightUIModel
import health.metrics.BmiCalculator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The weight log: the health profiles to choose from (the profileId argument's, else the user's own, first), the
 * chosen profile's weights with the BMI of the latest against the profile's height, and the form for a new or edited
 * weight (kilograms and tenths).
 */
class WeightControlViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val weightRepository: HealthProfileService,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val profiles: LiveData<List<HealthProfileModel>> = healthProfileRepository.observeHealthProfiles().asLiveData()

    /**
     * Null until the saved-state argument, chooseDefaultProfile or a user selection sets it.
     */
    private val _selectedProfileId = MutableLiveData<String?>(savedStateHandle.get<String>("profileId"))
    val selectedProfileId: LiveData<String?> = _selectedProfileId

    /**
     * Used only by the records collector to turn creation times in epoch milliseconds into row
     * text.
     */
    private val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)

    // the weights shown, as stored (the UI model holds formatted dates)
    private var shown: List<Weight> = emptyList()

    private var recordsJob: Job? = null

    /**
     * Each new id gets a fresh LiveData and cancels the previous collection, so an earlier
     * profile's weights cannot overwrite the current list. A null id yields a LiveData that never
     * receives a value.
     */
    val records: LiveData<List<WeightUIModel>> = _selectedProfileId.switchMap { id ->
        MutableLiveData<List<WeightUIModel>>().also { live ->
            recordsJob?.cancel()
            if (id != null) recordsJob = viewModelScope.launch {
                // Each emission is sorted newest first by creation time and kept in shown before
                // mapping. The fragment reads the first entry as the latest weight.
                weightRepository.getWeights(id).collect { list ->
                    shown = list.sortedByDescending { it.creationDate }
                    live.value = shown.map { it.toWeightUIModel { date -> format.format(Date(date)) } }
                }
            }
        }
    }

    /** The record being edited; null for a new one. */
    val editedRecord = MutableLiveData<WeightUIModel?>()

    /** Set when a weight is refused (none entered). */
    val inputError = MutableLiveData<Boolean>()

    /**
     * The form's inputs as whole kilograms and tenths; for example 72 and 0.5 make 72.5 kg when
     * save adds them.
     */
    private var weightKg = 0
    private var weightGr = 0f

    fun isUserLoggedIn(): Boolean = authenticationRepository.isLoggedIn()

    /** With no profile chosen, the user's own profile (or the first one) is. */
    fun chooseDefaultProfile(profiles: List<HealthProfileModel>) {
        // A stale id that matches none of the current profiles is also replaced. With an empty
        // list, the id becomes null.
        if (_selectedProfileId.value == null || profiles.none { it.localProfileId == _selectedProfileId.value }) {
            _selectedProfileId.value = (profiles.firstOrNull { it.isMainProfile } ?: profiles.firstOrNull())?.localProfileId
        }
    }

    /** The BMI of this weight for the chosen profile's height in cm. */
    fun bmi(weight: Float, profiles: List<HealthProfileModel>): Double? {
        // Returns null when the chosen profile is not in the list or has no height.
        val height = profiles.firstOrNull { it.localProfileId == _selectedProfileId.value }?.height?.height ?: return null
        return BmiCalculator(weight = weight.toDouble(), height = height.toDouble()).getBmi()
    }

    fun onAction(action: WeightControlAction) {
        when (action) {
            is WeightControlAction.OnProfileSelected -> _selectedProfileId.value = action.profileId
            is WeightControlAction.OnAddRecordClicked -> editedRecord.value = null
            is WeightControlAction.OnWeightKgInputChanged -> weightKg = action.weightKg
            is WeightControlAction.OnWeightGrInputChanged -> weightGr = action.weightGr
            is WeightControlAction.OnEditRecordClicked -> editedRecord.value = action.weightUIModel
            is WeightControlAction.OnSaveClicked -> save()
            is WeightControlAction.OnUserDeletedWeightRecord -> viewModelScope.launch {
                // A delete rewrites the stored record with isDeleted set and a new update time
                // instead of removing it.
                weightRepository.saveWeight(stored(action.weightUIModel).copy(updateDate = System.currentTimeMillis(), isDeleted = true))
            }
            is WeightControlAction.OnDismissed, is WeightControlAction.OnBackClicked -> editedRecord.value = null
        }
    }

    private fun save() {
        val profileId = _selectedProfileId.value
        val weight = weightKg + weightGr
        // With no profile chosen, or a total of 0 or less (for example an empty field), the save
        // is refused and the fragment shows its error dialog.
        if (profileId == null || weight <= 0f) {
            inputError.value = true
            return
        }
        // Read before launching, so the record being edited at the tap decides between update and
        // insert.
        val edited = editedRecord.value
        viewModelScope.launch {
            // The profile is read once to copy its serverProfileId onto a new record. The value is
            // null when no profile matches.
            val profile = healthProfileRepository.observeHealthProfiles().first().firstOrNull { it.localProfileId == profileId }
            val now = System.currentTimeMillis()
            // An edited record keeps its ids and creation date and changes only its weight and
            // update time. A new one gets a random local id and the same time for creation and
            // update.
            weightRepository.saveWeight(
                edited?.let { stored(it).copy(weight = weight, updateDate = now) }
                    ?: Weight(localId = UUID.randomUUID().toString(), localProfileId = profileId,
                        serverProfileId = profile?.serverProfileId, weight = weight, creationDate = now, updateDate = now)
            )
            // Clearing the edited record after the write returns the form to new-record mode, and
            // the fragment's observer then empties the field.
            editedRecord.value = null
        }
    }

    /**
     * Maps a UI row back to its stored Weight by local id. first throws NoSuchElementException if
     * the row is no longer in shown.
     */
    private fun stored(record: WeightUIModel): Weight = shown.first { it.localId == record.localId }
}
