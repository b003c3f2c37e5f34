/*
 * Holds the latest speedometer model from the repository and exposes it as formatted strings and a
 * raw speed for the screen. Collection starts in init and runs in viewModelScope, so each emitted
 * model replaces the held one and the derived values follow. A tracking flag, changed only by
 * startTracking and stopTracking, is sent back as an event when start/stop is pressed, so the
 * screen can decide whether to start or stop.
 */
package com.app.tlbx.ui.tools.engineering.speedometer

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.SpeedometerRepository
import app.speedometer.SpeedometerModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class SpeedometerViewModel(
    private val speedometerRepository: SpeedometerRepository
) : BaseViewModel2() {

    /**
     * Gives one decimal place, so 12.34 becomes "12.3".
     */
    private val formatter = DecimalFormat("0.0")
    /**
     * Starts at SpeedometerModel.empty, so the screen has values before the first emission.
     */
    private val _speedometerModel = MutableLiveData(SpeedometerModel.empty)
    private val locationEnabledEvent = MutableLiveData<Event<Boolean>>()
    private var tracking: Boolean = false

    init {
        getSpeedometer()
    }

    private fun getSpeedometer() {
        viewModelScope.launch {
            speedometerRepository.speedometerFlow().collect { model ->
                _speedometerModel.value = model
            }
        }
    }

    fun stopTracking() {
        speedometerRepository.stop()
        tracking = false
    }

    fun startTracking(enableLocationCallback: ActivityResultLauncher<IntentSenderRequest>) {
        speedometerRepository.start(enableLocationCallback)
        tracking = true
    }

    val maxSpeedFormatted: LiveData<String>
        get() = _speedometerModel.map { formatPrimarySpeed(it) }

    val trackingState: LiveData<Event<Boolean>>
        get() = locationEnabledEvent

    val speedValue: LiveData<Double>
        get() = _speedometerModel.map { extractSpeed(it) }

    val speedFormatted: LiveData<String>
        get() = _speedometerModel.map { formatSecondarySpeed(it) }

    val totalDistanceFormatted: LiveData<String>
        get() = _speedometerModel.map { formatDistanceLabel(it) }

    // the binding's buttons: start/stop asks the screen to toggle tracking; reset clears the readings
    fun onStartButtonClick() = postTrackingState()

    fun onResetButtonClick() = releaseSensors()

    fun releaseSensors() {
        speedometerRepository.release()
    }

    fun postTrackingState() {
        // Sends the current state, not the requested one: true means tracking is running and the
        // screen should stop it.
        locationEnabledEvent.value = Event(tracking)
    }

    private fun formatPrimarySpeed(model: SpeedometerModel): String {
        return formatSpeed(model.maxSpeed)
    }

    private fun formatSecondarySpeed(model: SpeedometerModel): String {
        return formatSpeed(model.speed)
    }

    private fun extractSpeed(model: SpeedometerModel): Double {
        return model.speed
    }

    private fun formatDistanceLabel(model: SpeedometerModel): String {
        return formatDistance(model.totalDistance)
    }

    private fun formatDistance(distanceMeters: Double): String {
        // The check uses the raw meters before rounding, so 999.96 m shows "1000.0 m" while 1234.5
        // m shows "1.2 km".
        return if (distanceMeters < 1000) {
            "${formatter.format(distanceMeters)} m"
        } else {
            "${formatter.format(distanceMeters / 1000)} km"
        }
    }

    private fun formatSpeed(speed: Double): String {
        // The value is printed with a km/h suffix and is not converted here.
        return "${formatter.format(speed)} km/h"
    }
}
