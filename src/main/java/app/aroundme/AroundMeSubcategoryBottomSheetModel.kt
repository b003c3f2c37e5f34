/*
 * Pairs the subcategories shown in a bottom sheet with the selected entry's index.
 */
package app.aroundme

import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel

data class AroundMeSubcategoryBottomSheetModel(
    val subcategories: List<AroundMeSubcategoryModel>,
    val selectedSubcategoryIndex: Int
)
