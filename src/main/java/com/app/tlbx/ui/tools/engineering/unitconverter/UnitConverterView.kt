package com.app.tlbx.ui.tools.engineering.unitconverter

import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterCategoryModel
import com.app.tlbx.domain.model.engineering.unitconverter.UnitConverterItemModel

/**
 * The unit converter screen as its view model calls it: the three
 * pickers and the result.
 */
interface UnitConverterView {
    fun navigateToCategoryBottomSheetClicked(categories: ArrayList<UnitConverterCategoryModel>)
    fun navigateToFromUnitBottomSheetClicked(units: ArrayList<UnitConverterItemModel>)
    fun navigateToToUnitBottomSheetClicked(units: ArrayList<UnitConverterItemModel>)
    fun showResult(result: String)
}
