/*
 * Shows the sub category selection screen inside a bottom sheet, passing it the model from the
 * navigation arguments and a Hilt view model. Its callbacks either open the subcategory
 * destination for a chosen id or pop back on close.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory.selectSubCategory

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.SelectSubCategoryBottomSheetDialogArgs
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.map.aroundme.subcategory.AroundMeWithCategoriesViewModel
import navigation.navigateBack
import navigation.navigateTo

class SelectSubCategoryBottomSheetDialog : BaseBottomSheetFragment() {
    /**
     * Read lazily from the fragment arguments, so it is only resolved once the content is
     * composed.
     */
    private val args: SelectSubCategoryBottomSheetDialogArgs by navArgs()

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val sharedViewModel = hiltViewModel<AroundMeWithCategoriesViewModel>()
                SelectSubCategoryBottomSheetScreen(
                    viewModel = sharedViewModel,
                    args = args.model,
                    navigateToResult = { navigateToSubCategory(it) },
                    onClose = { findNavController().navigateBack() })
            }
        }
    }

    /**
     * Builds the navigation action with the id as its argument, then navigates to the subcategory
     * fragment.
     */
    private fun navigateToSubCategory(id: Long) {
        val action = SelectSubCategoryBottomSheetDialogDirections
            .actionSelectSubCategoryBottomSheetToAroundMeSubcategoryFragment(id)
        findNavController().navigateTo(action)
    }
}
