/*
 * Declares how to ask for location to be enabled, given a resolution, a LocationRequest, an update
 * callback and an IntentSender launcher.
 */
package app.data.source

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import location.LocationResolution

interface LocationSettingsHandler {
	fun requestLocationEnable(
		resolvable: LocationResolution?,
		locationRequest: LocationRequest,
		onUpdateLocation: () -> Unit,
		intentSender: ActivityResultLauncher<IntentSenderRequest>
	)

	/**
	 * Like requestLocationEnable, this accepts a null resolvable.
	 */
	fun askForResolution(resolvable: LocationResolution?)
}
