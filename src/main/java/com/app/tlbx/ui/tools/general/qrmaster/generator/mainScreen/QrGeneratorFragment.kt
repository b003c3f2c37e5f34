/*
 * Hosts the QR generator screen in Compose and turns events from the injected NavigationManager
 * into NavController calls. Three effects collect its flows while this content stays composed, and
 * the generator screen then gets a view model scoped by Hilt.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import base.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrGeneratorFragment : BaseComposeFragment() {

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme{
                // Keyed on the flow itself, so collection restarts only if the manager hands out a
                // new flow instance; each event is mapped to directions and navigated.
                LaunchedEffect(navigationManager.directions) {
                    navigationManager.directions.collect { event ->
                        findNavController().navigate(event.toDirections())
                    }
                }
                // Back events and home events are handled the same way: both clear the back stack.
                LaunchedEffect(navigationManager.backEvents) {
                navigationManager.backEvents.collect { findNavController().clearBackStack() }
            }
                LaunchedEffect(navigationManager.homeEvents) {
                    navigationManager.homeEvents.collect { findNavController().clearBackStack() }

                }

               val viewModel:GeneratorViewModel = hiltViewModel()
               BarcodeGeneratorScreen(viewModel)
            }

        }
    }
}
