package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseBottomSheetFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel

/**
 * Fragment hosting the violation inquiry list; the UI is rendered by [ViolationBundleFragmentContent].
 */
class ViolationBundleFragment : BaseBottomSheetFragment() {

    /**
     * Both view models are scoped to this fragment, so they live as long as the fragment and
     * survive recomposition and configuration change.
     */
    private val bundleViewModel: ViolationBundleViewModel by viewModels()
    private val bottomSheetViewModel: ViolationBottomSheetViewModel by viewModels()

    /**
     * Called on the base class's ComposeView, so setContent here replaces that view's whole
     * content with the themed screen.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                ViolationBundleFragmentContent(
                    fragment = this@ViolationBundleFragment,
                    composeView = this@onViewCreated,
                    bundleViewModel = bundleViewModel,
                    bottomSheetViewModel = bottomSheetViewModel
                )
            }
        }
    }
}
