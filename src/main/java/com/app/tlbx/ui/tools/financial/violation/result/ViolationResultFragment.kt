package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme

class ViolationResultFragment : BaseComposeFragment() {

    internal val viewModel: ViolationResultViewModel by viewModels()

    /**
     * Compose content is set on the fragment's own view. The whole fragment is passed down so the
     * content can reach its view model and arguments.
     */
    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                ViolationResultScreen(fragment = this@ViolationResultFragment)
            }
        }
    }
}
