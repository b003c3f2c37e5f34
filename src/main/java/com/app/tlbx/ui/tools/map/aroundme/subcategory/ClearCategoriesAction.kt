/*
 * Runs the categories view model's subcategory bottom-sheet click handler when invoked with no
 * arguments.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal class ClearCategoriesAction(
    private val categoriesViewModel: AroundMeWithCategoriesViewModel
) : () -> Unit {
    override fun invoke() = clearCategories()

    private fun clearCategories() {
        categoriesViewModel.onSubcategoriesBottomSheetClick()
    }
}
