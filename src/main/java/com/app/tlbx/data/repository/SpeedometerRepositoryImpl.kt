package com.app.tlbx.data.repository

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.repository.SpeedometerRepository
import app.speedometer.SpeedometerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The speedometer's readings over the platform's GPS updates: each fix gives the speed in km/h (the fix's own speed,
 * else the distance from the last fix over the time between them), the highest speed so far and the distance
 * travelled. With GPS off, start asks the user through the launcher to open the location settings.
 */
class SpeedometerRepositoryImpl(private val context: Context) : SpeedometerRepository {

    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val state = MutableStateFlow(SpeedometerModel.empty)
    private var lastLocation: Location? = null

    private val listener = LocationListener { location -> onLocation(location) }

    override fun speedometerFlow(): Flow<SpeedometerModel> = state

    @SuppressLint("MissingPermission")
    override fun start(enableLocationCallback: ActivityResultLauncher<IntentSenderRequest>) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
            enableLocationCallback.launch(IntentSenderRequest.Builder(settings).build())
            return
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
    }

    override fun stop() {
        locationManager.removeUpdates(listener)
        lastLocation = null
    }

    override fun release() {
        stop()
        state.value = SpeedometerModel.empty
    }

    private fun onLocation(location: Location) {
        val previous = lastLocation
        lastLocation = location
        val step = previous?.distanceTo(location)?.toDouble() ?: 0.0
        val seconds = previous?.let { (location.time - it.time) / 1000.0 } ?: 0.0
        val speed = when {
            location.hasSpeed() -> location.speed * 3.6
            seconds > 0 -> step / seconds * 3.6
            else -> 0.0
        }
        val current = state.value
        state.value = SpeedometerModel(speed, maxOf(current.maxSpeed, speed), current.totalDistance + step)
    }
}
