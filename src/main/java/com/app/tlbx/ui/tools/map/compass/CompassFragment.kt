/*
 * Shows the compass and Qibla screen in Compose and keeps CompassViewModel fed while the fragment
 * is started. onStart registers a receiver for location provider changes and starts sensor and
 * location updates, and onStop undoes all three. refreshGpsState() reads the GPS provider and
 * pushes it into the view model. The Compose content collects that state and, whenever it turns
 * false, shows a notice and pops the fragment three seconds later. onCreate must set the location
 * manager before onStart's first refresh.
 */
package com.app.tlbx.ui.tools.map.compass

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.util.PermissionUtils
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.tools.map.compass.qibla.QiblaMainScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompassFragment : Hilt_CompassFragment() {

    private val viewModel: CompassViewModel by viewModels()
    private lateinit var locationManager: LocationManager

    /**
     * Registered as a field initializer because result launchers must exist before the fragment is
     * started. It is handed to requestGpsEnable() when the user asks to turn location on.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ::handleActivityResult)

    private fun handleActivityResult(activityResult: ActivityResult) {
        activityResult.resultCode
    }


    /**
     * Ignores the intent's contents and rereads the provider, so any provider change triggers a
     * refresh.
     */
    private val providerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            refreshGpsState()
        }
    }


    private fun requestLocationPermission() {
        // Location updates restart only when the callback reports a grant and the request code is
        // 204; any other code is ignored.
        PermissionUtils.requestLocationPermission(requireActivity()) { permissionGranted, requestCode ->
            if (permissionGranted && requestCode == 204) {
                viewModel.startLocationUpdates()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lateinit: refreshGpsState() depends on this being set here, before onStart and the
        // receiver can call it.
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes whenever the view model's GPS state changes.
                val isGpsEnabled = viewModel.observeGpsEnabled().collectAsState()

                // With GPS off, show a notice and leave the screen shortly after
                LaunchedEffect(isGpsEnabled.value) {
                    if (!isGpsEnabled.value) {
                        val message = GeneralMessageDialog.Builder()
                            .setTitle(getString(R.string.turn_on_gps))
                            .setMessage(getString(R.string.the_compass_works_based_on_the_map))
                            .setDuration(2000)
                            .setType(4)
                            .setCancelable(true)
                            .setDuration(3000)
                            .build()

                        requireActivity().supportFragmentManager.beginTransaction()
                            .apply {
                                add(message, "COMPASS")
                                // Allowing state loss keeps the commit from throwing if the
                                // activity has already saved its state; the dialog is then
                                // dropped.
                                commitAllowingStateLoss()
                            }

                        // Runs in the fragment's lifecycle scope, so the pop is cancelled if the
                        // fragment is destroyed within the three seconds.
                        lifecycleScope.launch {
                            delay(3000)
                            findNavController().popBackStack()
                        }
                    }
                }

                QiblaMainScreen(
                    viewModel,
                    onEnableLocationClicked = {
                       viewModel.requestGpsEnable(permissionLauncher)
                    },
                    requestPermissionOnClick = { requestLocationPermission() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // From Android 13, the receiver is registered through ContextCompat with the not-exported
        // flag. Earlier versions register it on the activity without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                requireContext(),
                providerReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                providerReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )
        }
        // The receiver only hears future changes, so the current state is read now in case GPS
        // changed while the fragment was stopped.
        refreshGpsState()

        viewModel.startSensorUpdates()
        viewModel.startLocationUpdates()
    }


    override fun onStop() {
        super.onStop()
        // Undoes onStart's registration and stops both update streams, keeping them paired with
        // the started state.
        context?.unregisterReceiver(providerReceiver)
        viewModel.stopSensorUpdates()
        viewModel.stopLocationUpdates()
    }
    fun refreshGpsState() {
        // Only the GPS provider is checked, so network location being on still reports false.
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        viewModel.setGpsEnabled(isEnabled)
    }
}
