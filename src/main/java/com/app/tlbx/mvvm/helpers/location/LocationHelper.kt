package com.app.tlbx.mvvm.helpers.location

import android.app.Activity
import android.location.Location
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.mvvm.util.PermissionUtils

/**
 * Hooks the given fragment into location requests: permission check, a prompt to turn on location
 * services, then delivery of updates to callbacks until the fragment stops.
 */
class LocationHelper(private val fragment: Fragment) : DefaultLifecycleObserver {

    private val viewModelLazy = fragment.viewModels<LocationViewModel>()
    private fun viewModel() = viewModelLazy.value

    // Result of the request to turn on location services
    private val enableGpsLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            when (it.resultCode) {
                // Any result code other than OK or canceled is ignored, so neither callback fires.
                Activity.RESULT_OK -> enableGps()
                Activity.RESULT_CANCELED -> viewModel().notifyLocationError()
                else -> Unit
            }
        }

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun requestLocation(
        onSuccess: (Location) -> Unit,
        onError: () -> Unit
    ) {
        // Observers are attached before the permission check, so a denial still reaches
        // onError.
        startObservingLocation(onSuccess, onError)
        checkForLocationPermission()
    }

    private fun startObservingLocation(
        onSuccess: (Location) -> Unit,
        onError: () -> Unit
    ) {
        viewModel().apply {
            // Tied to the view lifecycle, so call only after the view exists; every call replaces
            // the previous observer pair.
            getLocation().removeObservers(fragment.viewLifecycleOwner)
            getErrors().removeObservers(fragment.viewLifecycleOwner)
            getLocation().observe(fragment.viewLifecycleOwner) { location ->
                onSuccess(location)
            }
            var skipStaleError = getErrors().value != null
            getErrors().observe(fragment.viewLifecycleOwner) {
                if (skipStaleError) skipStaleError = false else onError()
            }
        }
    }

    private fun checkForLocationPermission() {
        PermissionUtils.requestLocation(fragment.requireActivity()) { granted, code ->
            // the permission counts only when reported with code 200
            if (granted && code == 200) {
                enableGps()
            } else viewModel().notifyLocationError()
        }
    }

    private fun enableGps() {
        viewModel().requestEnableGps(enableGpsLauncher)
    }

    /**
     * Updates stop on every onStop, and nothing here restarts them on a later start.
     */
    override fun onStop(owner: LifecycleOwner) {
        viewModel().stopLocationUpdates()
        super.onStop(owner)
    }
}
