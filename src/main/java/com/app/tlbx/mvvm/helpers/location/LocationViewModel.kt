/*
 * Holds the latest device location and a stream of error events for the screen that asks for
 * location. On creation it starts collecting the repository's location flow in viewModelScope and
 * pushes each fix into a LiveData. Turning on location services is handed to the repository with a
 * launcher the caller registered, so that result goes back to the caller.
 */
package com.app.tlbx.mvvm.helpers.location

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.FusedLocationRepository
import kotlinx.coroutines.launch

class LocationViewModel(
    private val fusedRepository: FusedLocationRepository
) : BaseViewModel2() {

    private val mutableLocation = MutableLiveData<Location>()
    private val location: LiveData<Location> = mutableLocation

    private val mutableErrors = MutableLiveData<Event<Unit>>()
    private val errors: LiveData<Event<Unit>> = mutableErrors

    init {
        listenToLocation()
    }

    fun getLocation(): LiveData<Location> = location
    fun getErrors(): LiveData<Event<Unit>> = errors

    fun notifyLocationError() {
        // Each call wraps a new Event, so observers are notified again even when an earlier error
        // was already delivered.
        mutableErrors.value = Event(Unit)
    }

    fun requestEnableGps(enableGpsCallback: ActivityResultLauncher<IntentSenderRequest>) {
        fusedRepository.enableGps(enableGpsCallback)
    }

    private fun listenToLocation() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            fusedRepository.locationUpdates().collect { mutableLocation.value = it }
        }
    }

    /**
     * Only halts the repository's updates; the coroutine started in listenToLocation stays
     * launched until the view model is cleared.
     */
    fun stopLocationUpdates() = fusedRepository.stopUpdates()
}
