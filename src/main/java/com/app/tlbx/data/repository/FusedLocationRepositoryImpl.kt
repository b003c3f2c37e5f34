/*
 * Passes each call to the fused-location source unchanged: turning GPS on through the given
 * launcher, the flow of location updates, and stopping them. It keeps no state of its own.
 */
package com.app.tlbx.data.repository

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.data.source.FusedLocationDataSource
import app.repository.FusedLocationRepository
import kotlinx.coroutines.flow.Flow

/**
 * Over the fused-location data source: hands each call to it.
 */
class FusedLocationRepositoryImpl(
    private val fusedLocationDataSource: FusedLocationDataSource
) : FusedLocationRepository {
    override fun enableGps(launcher: ActivityResultLauncher<IntentSenderRequest>) =
        fusedLocationDataSource.enableGps(launcher)

    override fun locationUpdates(): Flow<Location> = fusedLocationDataSource.locationUpdates()

    override fun stopUpdates() = fusedLocationDataSource.stopUpdates()
}
