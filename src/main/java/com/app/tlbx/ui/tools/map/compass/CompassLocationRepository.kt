package com.app.tlbx.ui.tools.map.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import app.repository.FusedLocationRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * What the compass reads from the device: the heading from the rotation vector sensor and the
 * location from the location providers; turning location on goes through the app's location
 * repository. The component's view model entry (getCompassLocationRepository) gives it to
 * CompassViewModel, its one user.
 */
class CompassLocationRepository(
    private val context: Context,
    private val fusedLocationRepository: FusedLocationRepository,
) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun enableGps(launcher: ActivityResultLauncher<IntentSenderRequest>) = fusedLocationRepository.enableGps(launcher)

    /** The heading (azimuth) in whole degrees, 0 to 359, on each reading of the rotation vector sensor. */
    fun headings(): Flow<Int> = callbackFlow {
        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientation)
                val degrees = Math.round(Math.toDegrees(orientation[0].toDouble())).toInt()
                trySend((degrees + 360) % 360)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI)
        }
        awaitClose { sensorManager.unregisterListener(listener) }
    }

    /** The last known location, then each new one from the enabled providers. */
    @SuppressLint("MissingPermission") // called once the permission is granted (CompassViewModel checks)
    fun locationUpdates(): Flow<Location> = callbackFlow {
        val listener = LocationListener { trySend(it) }
        val providers = locationManager.getProviders(true)
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { trySend(it) }
        providers.forEach { locationManager.requestLocationUpdates(it, 1000L, 0f, listener, Looper.getMainLooper()) }
        awaitClose { locationManager.removeUpdates(listener) }
    }
}
