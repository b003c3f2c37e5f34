/*
 * Hosts the city-selection screen inside a bottom sheet and turns its callbacks into navigation:
 * closing pops back, and confirming moves to the transport screen. The view model is scoped to the
 * transportation route nav graph, so other destinations in that graph share the same instance
 * instead of this dialog owning its own.
 */
package com.app.tlbx.ui.tools.map.seldanex.selectCity

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeBottomSheetDialog
import base.SelectUrbanTransportationCityBottomSheetDialogArgs
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import navutils.navigateBack
import navutils.navigateTo

class SelectUrbanTransportationCityBottomSheetDialog : BaseComposeBottomSheetDialog() {

    private val navArgs: SelectUrbanTransportationCityBottomSheetDialogArgs by navArgs()
    private val viewModel: SelectUrbanTransportationCityViewModel by hiltNavGraphViewModels<SelectUrbanTransportationCityViewModel>(
        R.id.transportation_route_nav_graph
    )

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                SelectUrbanTransportationCityScreen(
                    viewModel = viewModel,
                    navigateToSeldaNex = { navigateToTransport() },
                    onClose = { findNavController().navigateBack() },
                )
            }
        }
    }

    /**
     * Passes the origin and destination from this dialog's arguments on to the next destination
     * unchanged.
     */
    private fun navigateToTransport() {
        val directions = SelectUrbanTransportationCityBottomSheetDialogDirections
            .actionSelectUrbanTransportationCityBottomSheetDialogToSeldaNexFragment(navArgs.origin, navArgs.destination)
        findNavController().navigateTo(directions)
    }
}
