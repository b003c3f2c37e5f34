/*
 * Shows the Wi-Fi generator inside a Hilt entry-point fragment whose ComposeView hosts the shared
 * themedContent lambda.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.wifi

import androidx.compose.ui.platform.ComposeView
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import com.app.tlbx.core.ui.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiGeneratorFragment : BaseComposeFragment() {
    @Inject lateinit var navigationManager: NavigationManager

    /**
     * Runs with the ComposeView as receiver, so setContent installs themedContent as that view's
     * root composable.
     */
    override fun ComposeView.setupContent() {
        setContent(ComposableSingletonsWifiGeneratorFragment.themedContent)
    }
}
