/*
 * The fragment drives this state: it reports GPS on or off through setGpsEnabled, and it starts
 * and stops the sensor and location collection around its visible lifetime. Each start keeps a
 * Job, so a second start while one is running does nothing, and each stop cancels and clears that
 * Job so the next start can run again. Location fixes fill location and then address, and
 * qiblaDirection is derived from location.
 */
package com.app.tlbx.ui.tools.map.compass

import android.location.Geocoder
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The compass and qibla screen's state: the heading from the rotation sensor, the device location and
 * its address, and the qibla direction at that location.
 */
class CompassViewModel(
    private val compassLocationRepository: CompassLocationRepository,
    private val geocoder: Geocoder,
) : ViewModel() {

    /**
     * Starts true so no GPS notice shows before the fragment first reads the provider state.
     */
    private val gpsEnabled = MutableStateFlow(true)
    private val permissionGranted = MutableStateFlow(false)
    private val rotation = MutableStateFlow(0)
    private val location = MutableStateFlow<LocationResult>(LocationResult.Idle)
    private val address = MutableStateFlow<String?>(null)
    private var sensorJob: Job? = null
    private var locationJob: Job? = null

    /**
     * Returns the same flow as gpsEnabled(); the fragment collects this one.
     */
    fun observeGpsEnabled(): StateFlow<Boolean> = gpsEnabled

    fun gpsEnabled(): StateFlow<Boolean> = gpsEnabled

    fun setGpsEnabled(enabled: Boolean) {
        gpsEnabled.value = enabled
    }

    fun locationPermissionGranted(): StateFlow<Boolean> = permissionGranted

    /** The heading in whole degrees, 0 to 359 (0: the device's top points north). */
    fun compassRotation(): StateFlow<Int> = rotation

    fun locationState(): StateFlow<LocationResult> = location

    fun address(): StateFlow<String?> = address

    /** The qibla direction at the latest location; null until a location arrives. */
    fun qiblaDirection(): Flow<QiblaDirection?> =
        location.map { (it as? LocationResult.Success)?.let { fix -> QiblaDirection(fix.location) } }

    fun requestGpsEnable(launcher: ActivityResultLauncher<IntentSenderRequest>) =
        compassLocationRepository.enableGps(launcher)

    fun startSensorUpdates() {
        // A running collection is kept, so repeated onStart calls do not register a second sensor
        // listener.
        if (sensorJob != null) return
        sensorJob = viewModelScope.launch {
            compassLocationRepository.headings().collect { rotation.value = it }
        }
    }

    fun stopSensorUpdates() {
        sensorJob?.cancel()
        sensorJob = null
    }

    /** Starts the location updates once the location permission is granted; before that, nothing. */
    fun startLocationUpdates() {
        // The permission is read again on every call, so calling again after it is granted, as the
        // permission callback does, starts the updates.
        permissionGranted.value = compassLocationRepository.hasLocationPermission()
        if (!permissionGranted.value || locationJob != null) return
        locationJob = viewModelScope.launch {
            compassLocationRepository.locationUpdates().collect {
                // Each fix replaces location at once, but address changes only after the geocoder
                // lookup, so for a moment the two can describe different fixes.
                location.value = LocationResult.Success(it)
                address.value = addressOf(it)
            }
        }
    }

    fun stopLocationUpdates() {
        locationJob?.cancel()
        locationJob = null
    }

    /**
     * Runs on the IO dispatcher and asks for at most one result. Any geocoder exception, or no
     * result, gives null instead of ending the collection.
     */
    private suspend fun addressOf(fix: Location): String? = withContext(Dispatchers.IO) {
        runCatching {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        }.getOrNull()
    }
}
