/*
 * Declares permission state as a StateFlow of location results, a launch through an intent-sender
 * launcher, a reset and a synchronous granted check.
 */
package app.repository

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.navigation.LocationResult
import kotlinx.coroutines.flow.StateFlow

interface PermissionRepository {
    fun observePermission(): StateFlow<LocationResult>

    fun launchPermissionRequest(launcher: ActivityResultLauncher<IntentSenderRequest>)

    fun resetPermission()

    fun isGranted(): Boolean
}
