/*
 * Turns start/stop taps into tracking changes. It reacts to the view model's tracking events and
 * checks location permission before starting. It starts or stops the repository through the view
 * model and keeps the button label in step. When tracking starts, a launcher for enabling location
 * is passed along, and its result either keeps tracking or stops it. Pausing the view always stops
 * tracking and resets the label.
 */
package com.app.tlbx.ui.tools.engineering.speedometer

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.mvvm.util.PermissionUtils
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentSpeedometerBinding
import ir.lansatia.SHZToolBox_demo.R

class SpeedometerLocationHelper(
    private val fragment: SpeedometerFragment,
    private val viewModel: SpeedometerViewModel,
    private val binding: FragmentSpeedometerBinding
) : DefaultLifecycleObserver {

    /**
     * Results of the location-enable request come back through this launcher, which is registered
     * when the helper is built in onViewCreated.
     */
    private val enableLocationLauncher: ActivityResultLauncher<IntentSenderRequest> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> handleActivityResult(result) }

    private fun checkForLocationPermission() {
        PermissionUtils.requestLocation(fragment.requireActivity()) { granted, requestCode ->
            if (granted && requestCode == 200) {
                showStopState()
            } else {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Result codes other than OK and CANCELED leave tracking and the label unchanged.
        when (result.resultCode) {
            Activity.RESULT_OK -> showStopState()
            Activity.RESULT_CANCELED -> showStartState()
        }
    }

    private fun observeLocationState() {
        viewModel.trackingState.observe(fragment.viewLifecycleOwner, ::handleLocationState)
    }

    // The event carries whether tracking runs: stop it, or start it after the permission check
    private fun handleLocationState(event: Event<Boolean>) {
        // When no content comes back, handling ends without changing tracking or the label.
        val isLocationEnabled = event.getContentIfNotHandled() ?: return
        if (isLocationEnabled) {
            showStartState()
        } else {
            checkForLocationPermission()
        }
    }

    private fun showStopState() {
        startLocationTracking()
        binding.startOrStop.text = fragment.getString(R.string.general_stop)
    }

    private fun showStartState() {
        viewModel.stopTracking()
        binding.startOrStop.text = fragment.getString(R.string.general_start)
    }

    private fun startLocationTracking() {
        viewModel.startTracking(enableLocationLauncher)
    }

    override fun onPause(owner: LifecycleOwner) {
        showStartState()
    }

    override fun onStart(owner: LifecycleOwner) {
        observeLocationState()
    }
}
