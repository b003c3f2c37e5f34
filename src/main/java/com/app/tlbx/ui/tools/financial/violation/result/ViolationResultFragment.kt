package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import base.ViolationResultArgs
import com.app.tlbx.core.ui.theme.AppTheme

class ViolationResultFragment : BaseComposeFragment() {

    internal val viewModel: ViolationResultViewModel by viewModels()

    internal val navArgs by navArgs<ViolationResultArgs>()

    /**
     * Compose content is set on the fragment's own view. The whole fragment is passed down so the
     * content can reach its view model, arguments and the helpers below.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                ViolationResultContent(fragment = this@ViolationResultFragment)
            }
        }
    }
}
