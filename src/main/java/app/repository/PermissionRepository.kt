package app.repository

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.navigation.LocationResult
import ss.h_2

/**
 * Location permission flow driven through an intent sender launcher.
 */
interface PermissionRepository {
    fun observePermission(): h_2<LocationResult>

    fun launchPermissionRequest(launcher: ActivityResultLauncher<IntentSenderRequest>)

    /**
     * Clears the current state so a new request can be made.
     */
    fun resetPermission()

    fun isGranted(): Boolean
}
