package app.repository

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow

/**
 * The device's location (the location view models call it): location services are
 * turned on through the launcher when they are off, and the fixes that follow come as a flow.
 */
interface FusedLocationRepository {
    /** Starts updates when location services are on; otherwise asks (through the launcher) to turn them on. */
    fun enableGps(launcher: ActivityResultLauncher<IntentSenderRequest>)

    fun locationUpdates(): Flow<Location>

    fun stopUpdates()
}
