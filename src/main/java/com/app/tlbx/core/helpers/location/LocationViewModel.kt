package com.app.tlbx.core.helpers.location

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.FusedLocationRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.launch

/**
 * The location view model LocationHelper calls: the fixes the repository reports, and a one-time error when location
 * could not be had (permission refused, location services left off).
 */
class LocationViewModel(
    private val fusedLocationRepository: FusedLocationRepository
) : ToolBoxViewModel() {

    private val _location = MutableLiveData<Location?>()
    val location: LiveData<Location?> = _location

    private val _locationError = MutableLiveData<Event<Unit>>()
    val locationError: LiveData<Event<Unit>> = _locationError

    init {
        viewModelScope.launch {
            fusedLocationRepository.locationUpdates().collect { _location.value = it }
        }
    }

    fun onLocationPermissionGranted(enableLocationCallback: ActivityResultLauncher<IntentSenderRequest>) {
        fusedLocationRepository.enableGps(enableLocationCallback)
    }

    fun onEnableGPSError() {
        _locationError.value = Event(Unit)
    }

    fun onStop() {
        fusedLocationRepository.stopUpdates()
    }
}
