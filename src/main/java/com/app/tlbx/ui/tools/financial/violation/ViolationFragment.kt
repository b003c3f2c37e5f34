package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel

/**
 * Hosts the violation screen in Compose: a plate's inquiry, with the navigation arguments' vehicle type.
 */
class ViolationFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so the state lives as long as the fragment does.
     */
    internal val viewModel: ViolationBottomSheetViewModel by viewModels()
    internal val navArgs: ViolationArgs by lazy { ViolationArgs.fromBundle(requireArguments()) }

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                ViolationScreen(this@ViolationFragment)
            }
        }
    }
}
