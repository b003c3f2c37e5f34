/*
 * Hosts the barcode scanner screen in a fragment and turns events from the injected navigation
 * manager into nav-controller calls. Three effects collect the manager's flows while the content
 * stays composed, and the screen gets a Hilt-provided ScannerViewModel.
 */
package com.app.tlbx.ui.tools.general.qrmaster.scanner

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavControllerUtils

@AndroidEntryPoint
class QrScannerFragment : BaseComposeFragment() {

    /**
     * Hilt injects this field in onAttach, so it is set before onViewCreated reads it.
     */
    @Inject lateinit var navigationManager: NavigationManager

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Each effect is keyed on its flow, so a collector restarts only if the manager
                // returns a different flow object.
                LaunchedEffect(navigationManager.directions) {
                    navigationManager.directions.collect { dir -> findNavController().navigate(dir.directions) }
                }
                LaunchedEffect(navigationManager.backEvents) {
                    navigationManager.backEvents.collect { NavControllerUtils.navigateBack(findNavController()) }
                }
                // Home events go through the same navigateBack call as back events.
                LaunchedEffect(navigationManager.homeEvents) {
                    navigationManager.homeEvents.collect { NavControllerUtils.navigateBack(findNavController()) }
                }
                // hiltViewModel resolves from the nearest ViewModelStoreOwner, so recomposition
                // reuses the same instance.
                val viewModel: ScannerViewModel = hiltViewModel()
                BarcodeScannerScreen(viewModel)
            }
        }
    }
}
