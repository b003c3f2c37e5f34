/*
 * Shows the routing search screen inside a ComposeView. When the screen reports a chosen pair of
 * station indexes, the fragment combines them with the stations from its navigation arguments into
 * an action and navigates to the result destination.
 */
package com.app.tlbx.ui.tools.map.seldanex.routing.search

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import base.RoutingArgs
import com.app.tlbx.core.ui.theme.AppTheme
import common.navigateTo

class UrbanTransportationRoutingFragment : BaseComposeFragment() {
    private val args: RoutingArgs by navArgs()

    override fun ComposeView.setupContent() {
        setContent {
            AppTheme {
                val viewModel: UrbanTransportationRoutingViewModel = hiltViewModel()

                UrbanTransportationRoutingScreen(
                    urbanTransportationRoutingViewModel = viewModel,
                    navigateToResult = ::navigateToResult,
                )
            }
        }
    }

    /**
     * Given to the screen as a callback. The args delegate is read lazily here, so the navigation
     * arguments only have to be present when the user submits.
     */
    private fun navigateToResult(fromStationIndex: String, toStationIndex: String) {
        val action = ProfileIntent.actionToResult(
            args.fromStation,
            args.toStation,
            fromStationIndex,
            toStationIndex,
        )

        findNavController().navigateTo(action)
    }
}
