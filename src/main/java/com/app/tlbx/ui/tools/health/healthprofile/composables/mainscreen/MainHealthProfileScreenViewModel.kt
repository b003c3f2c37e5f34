package com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repository.AuthRepository
import app.repository.HealthProfileRepository
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel

/**
 * The health profile screen's state: the profiles on the device, the main one first, and whether a user is
 * signed in (the profiles sync with the server for a signed-in user only).
 */
class MainHealthProfileScreenViewModel(
    private val healthProfileRepository: HealthProfileRepository,
    private val authenticationRepository: AuthRepository,
) : ViewModel() {

    val profiles: LiveData<List<HealthProfileModel>> =
        healthProfileRepository.observeHealthProfiles().asLiveData()

    fun isUserLoggedIn(): Boolean = authenticationRepository.isLoggedIn()

    /** Brings the signed-in user's profiles from the server. */
    fun refresh() = healthProfileRepository.refreshCache()
}
