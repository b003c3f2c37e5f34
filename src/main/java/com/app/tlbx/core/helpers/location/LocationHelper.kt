/*
 * Fetches the device location once for a Fragment and hands it to callbacks. oneTimeLocation
 * records the location the LocationViewModel already holds and asks PermissionUtils to make sure
 * location is enabled. It then replaces earlier observers on the location and error LiveData. The
 * view model receives the activity-result launcher, whose answer returns to
 * enableLocationCallback.
 */
package com.app.tlbx.core.helpers.location

import android.app.Activity
import android.location.Location
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.util.PermissionUtils

class LocationHelper(private val fragment: Fragment) : DefaultLifecycleObserver {

    private val viewModel: LocationViewModel by fragment.viewModels()

    private var staleLocation: Location? = null

    /**
     * registerForActivityResult must run before the fragment is started, so this helper has to be
     * created early, for example as a fragment field.
     */
    private val enableLocationCallback = fragment.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                getLocation()
            }
            Activity.RESULT_CANCELED -> {
                viewModel.onEnableGPSError()
            }
        }
    }

    init {
        fragment.lifecycle.addObserver(this)
    }

    private fun checkForLocationPermission() {
        PermissionUtils.ensureLocationEnabled(fragment.requireActivity()) { isEnabled, requestCode ->
            if (isEnabled && requestCode == 200) {
                getLocation()
            } else {
                viewModel.onEnableGPSError()
            }
        }
    }

    private fun getLocation() {
        viewModel.onLocationPermissionGranted(enableLocationCallback)
    }

    override fun onStop(owner: LifecycleOwner) {
        viewModel.onStop()
        super.onStop(owner)
    }

    private fun setupObservers(onSuccess: (Location) -> Unit, onError: () -> Unit) {
        viewModel.location.removeObservers(fragment.viewLifecycleOwner)
        viewModel.locationError.removeObservers(fragment.viewLifecycleOwner)
        val stale = staleLocation
        // The reference check against the value captured before the request skips the old location
        // that LiveData replays to a new observer, so only a newly posted Location reaches
        // onSuccess.
        viewModel.location.observe(fragment.viewLifecycleOwner, FunctionObserver<Location?> { if (stale == null || it !== stale) onSuccess(it!!) })
        viewModel.locationError.observe(fragment.viewLifecycleOwner, FunctionObserver<Event<Unit>> { if (it.getContentIfNotHandled() != null) onError() })
    }

    fun oneTimeLocation(onSuccess: (Location) -> Unit, onError: () -> Unit) {
        staleLocation = viewModel.location.value
        checkForLocationPermission()
        setupObservers(onSuccess, onError)
    }
}
