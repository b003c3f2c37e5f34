package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme

/**
 * Fragment hosting the violation inquiry list; the UI is rendered by [ViolationBundleScreen].
 */
class ViolationBundleFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so it lives as long as the fragment and survives recomposition and
     * configuration change.
     */
    internal val bundleViewModel: ViolationBundleViewModel by viewModels()

    /**
     * Called on the base class's ComposeView, so setContent here replaces that view's whole
     * content with the themed screen.
     */
    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                ViolationBundleScreen(this@ViolationBundleFragment)
            }
        }
    }
}
