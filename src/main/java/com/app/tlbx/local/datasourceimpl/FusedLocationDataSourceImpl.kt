package com.app.tlbx.local.datasourceimpl

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.location.LocationManagerCompat
import app.data.source.FusedLocationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Over the platform's LocationManager (with the context and a geocoder): updates come from the enabled providers
 * (fused first, then GPS, then network) every second once location services are on; when they are off, the location
 * settings screen is opened through the caller's launcher, whose result comes back to the caller.
 */
class FusedLocationDataSourceImpl(
    private val context: Context,
    private val geocoder: Geocoder
) : FusedLocationDataSource {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val locations = MutableSharedFlow<Location>(replay = 1, extraBufferCapacity = 8)
    private val listener = LocationListener { locations.tryEmit(it) }

    @SuppressLint("MissingPermission") // the helpers call this once the location permission is granted
    override fun enableGps(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            val providers = listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { locationManager.isProviderEnabled(it) }
            providers.forEach {
                locationManager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
            }
        } else {
            val settings = PendingIntent.getActivity(
                context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
            )
            launcher.launch(IntentSenderRequest.Builder(settings.intentSender).build())
        }
    }

    override fun locationUpdates(): Flow<Location> = locations.asSharedFlow()

    override fun stopUpdates() {
        locationManager.removeUpdates(listener)
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
