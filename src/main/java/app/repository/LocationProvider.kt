package app.repository

import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.Flow

/**
 * Repository for tracking the device's location.
 */
interface LocationProvider {
    /**
     * Starts receiving location updates.
     * @return A flow emitting the current location.
     */
    fun getLocation(): Flow<Location>

    /**
     * Stops receiving location updates.
     */
    fun stopLocationUpdates()

    /**
     * Resolves the location settings using the provided launcher.
     *
     * @param settingLauncher The launcher for user resolvable errors.
     */
    fun resolveLocationSettings(
        settingLauncher: ActivityResultLauncher<IntentSenderRequest>
    )
}
