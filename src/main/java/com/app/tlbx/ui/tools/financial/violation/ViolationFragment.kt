package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.ViolationArgs
import com.app.tlbx.core.ui.theme.AppThemes
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel

/**
 * Hosts the violation screen in Compose, passing the navigation arguments' data and callback key
 * through to the content.
 */
class ViolationFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the state lives as long as the fragment does.
     */
    private val viewModel: ViolationBottomSheetViewModel by viewModels()
    private val navArgs: ViolationArgs by navArgs()

    override fun ComposeView.onViewCreated() {
        setContent {
            AppThemes {
                ViolationContent(
                    data = navArgs.violationData, callbackKey = navArgs.callbackKey, viewModel = viewModel
                )
            }
        }
    }
}
