package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.HealthProfileRepository
import com.app.tlbx.domain.model.healthprofile.Height
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.Weight
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID

/**
 * The profile form: a new profile, or the one named by the profileId argument edited; the first profile is the user's
 * own (is_self). Names, a birth year, a height in cm and a weight in kg are required; the profile is kept on the
 * device and synced by the repository.
 */
class CreateAndEditProfileViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val profileId: String? = savedStateHandle.get<String>("profileId")

    /** The profile being edited, once read; null for a new one. */
    val editedProfile = MutableLiveData<HealthProfileModel?>()

    private val _saved = MutableLiveData<Boolean>()
    val saved: LiveData<Boolean> = _saved

    init {
        if (profileId != null) viewModelScope.launch {
            editedProfile.value = healthProfileRepository.observeHealthProfiles().first().firstOrNull { it.localProfileId == profileId }
        }
    }

    /** Returns false, saving nothing, when a field is empty or not a positive number. */
    fun save(firstName: String, lastName: String, gender: HealthProfileGender, birthYear: String, height: String, weight: String): Boolean {
        val year = birthYear.toIntOrNull()
        val heightCm = height.toIntOrNull()
        val weightKg = weight.toFloatOrNull()
        if (firstName.isBlank() || lastName.isBlank() || year == null || heightCm == null || heightCm <= 0 ||
            weightKg == null || weightKg <= 0f) return false
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val old = editedProfile.value
            val id = old?.localProfileId ?: UUID.randomUUID().toString()
            val birth = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, 1) }.timeInMillis
            val isSelf = old?.isMainProfile ?: healthProfileRepository.observeHealthProfiles().first().none { it.isMainProfile }
            healthProfileRepository.saveHealthProfile(
                HealthProfileModel(
                    localProfileId = id,
                    serverProfileId = old?.serverProfileId,
                    avatar = old?.avatar ?: "",
                    firstName = firstName.trim(),
                    lastName = lastName.trim(),
                    gender = gender.name,
                    birthDate = birth,
                    creationDate = old?.creationDate ?: now,
                    updateDate = now,
                    isMainProfile = isSelf,
                    height = Height(localId = old?.height?.localId ?: UUID.randomUUID().toString(), profileId = id,
                        height = heightCm, creationDate = now, updateDate = now),
                    weight = Weight(localId = old?.weight?.localId ?: UUID.randomUUID().toString(), localProfileId = id,
                        weight = weightKg, creationDate = now, updateDate = now),
                    bloodPressure = old?.bloodPressure,
                    heartBeat = old?.heartBeat,
                )
            )
            _saved.value = true
        }
        return true
    }
}
