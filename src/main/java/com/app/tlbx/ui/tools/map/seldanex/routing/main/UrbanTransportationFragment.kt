/*
 * Hosts the urban transportation Compose screen in a fragment and turns the screen's callbacks
 * into navigation. A toolbar helper is wired first, so its change-city action leads back into this
 * fragment. The navigation arguments supply the city and transport type passed on to the routing
 * screen, the city bottom sheet and the map. The map's city label is chosen from the current night
 * mode.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.main

import android.content.res.Configuration
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.seldanex.SeldaNexMapModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import common.BaseFragment
import common.UrbanTransportationArgs
import map.MapFragmentArgs
import navigation.navigateToDestination
import navigation.navigateToDirections

class UrbanTransportationFragment : BaseFragment() {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val toolbarViewModel: ToolbarOptionsViewModel by activityViewModels()
    private val navArgs: UrbanTransportationArgs by navArgs()

    override fun ComposeView.setupContent() {
        // Runs before setContent and reads viewLifecycleOwner, so it must run while the fragment's
        // view exists.
        setupToolbarSettings()
        setContent {
            AppTheme {
                // Resolved from the composition's view model owner, unlike the activity-scoped
                // toolbar view model above.
                val viewModel: UrbanTransportationViewModel = hiltViewModel()
                UrbanTransportationScreen(
                    viewModel = viewModel,
                    onNavigateToMap = { city ->
                        findNavController().navigateToDestination(
                            R.id.action_urbanTransportationStepByStepFragment_to_mapFragment,
                            MapFragmentArgs.Builder(city?.mapModel?.getThemedLabelOf() ?: "")
                                .build()
                                .toBundle()
                                .apply {
                                    // The transport type's enum name goes under a key loaded from
                                    // string resources. The label passed to the builder is empty
                                    // when the city or its map model is null.
                                    putString(
                                        this@UrbanTransportationFragment.getString(2132020934),
                                        routeArgs.transportType().name
                                    )
                                    putBoolean("zoomable", true)
                                    // MainActivityScreenType.NONE is stored as a Serializable
                                    // under a second resource-derived key.
                                    putSerializable(
                                        this@UrbanTransportationFragment.getString(2132019402),
                                        MainActivityScreenType.NONE
                                    )
                                },
                        )
                    },
                    navigateToSelectCity = {onCityBottomSheetRequested()},
                    onNavigateToRouting = {
                        findNavController().navigateToDirections(
                            UrbanTransportationFragmentDirections.actionSeldaNexFragmentToSeldaNexRoutingFragment(
                                city = routeArgs.city(),
                                transportType = routeArgs.transportType()
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Forwards the current city and transport type as the bottom sheet's arguments.
     */
    private fun openCityBottomSheet() {
        findNavController().navigate(
            UrbanTransportationFragmentDirections.actionSeldaNexFragmentToCityBottomSheetDialog(
                routeArgs.city(),
                routeArgs.transportType()
            )
        )
    }

    private fun setupToolbarSettings() {
        ToolbarOptionsSettingsHelper(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = toolbarViewModel,
            onToolbarChangeCity = { onToolbarChangeCity() })
    }

    private fun onToolbarChangeCity() {
        navigateToChangeCity()
    }

    /**
     * Alias for navArgs, so both names read the same lazily parsed arguments.
     */
    private val routeArgs get() = navArgs

    private fun SeldaNexMapModel.getThemedLabelOf(): String = getThemedLabel(this)

    private fun onCityBottomSheetRequested() {
        openCityBottomSheet()
    }

    /**
     * Sends the unchanged arguments plus userWantsToChangeCity set to true to the step-by-step
     * destination.
     */
    private fun navigateToChangeCity() {
        findNavController().navigateToDestination(
            R.id.stepByStepFragment,
            navArgs.toBundle().apply { putBoolean("userWantsToChangeCity", true) }
        )
    }

    private fun getThemedLabel(cityItem: SeldaNexMapModel): String {
        // Masking keeps only the night bits of uiMode. UI_MODE_NIGHT_YES yields the dark label,
        // while NO and any undefined value yield the light one.
        val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (mode) {
            Configuration.UI_MODE_NIGHT_YES -> cityItem.dark          // dark
            Configuration.UI_MODE_NIGHT_NO -> cityItem.light           // light
            else -> {
                cityItem.light
            }  // unspecified
        }
    }


}
