/*
 * Declares the platform location calls: enableGps uses the caller's launcher for an
 * IntentSenderRequest, locationUpdates streams fixes, and stopUpdates ends them.
 */
package app.data.source

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow

/**
 * The platform side of FusedLocationRepository (FusedLocationRepositoryImpl calls it).
 */
interface FusedLocationDataSource {
    fun enableGps(launcher: ActivityResultLauncher<IntentSenderRequest>)

    fun locationUpdates(): Flow<Location>

    fun stopUpdates()
}
