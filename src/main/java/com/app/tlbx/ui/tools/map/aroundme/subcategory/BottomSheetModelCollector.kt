/*
 * Lets a flow of bottom-sheet models be collected straight into a plain callback; each emitted
 * value goes to onSheetModel unchanged, in emission order.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryBottomSheetModel
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetModelCollector(
    private val onSheetModel: (AroundMeSubcategoryBottomSheetModel) -> Unit
) : FlowCollector<AroundMeSubcategoryBottomSheetModel> {
    override suspend fun emit(value: AroundMeSubcategoryBottomSheetModel) {
        collectBottomSheetModel(value)
    }

    private suspend fun collectBottomSheetModel(model: AroundMeSubcategoryBottomSheetModel) {
        onSheetModel(model)
    }
}
