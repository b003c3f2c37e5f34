/*
 * Collects a flow of nullable subcategory models and passes each non-null one to the places view
 * model's updateSubcategory; a null emission leads to no call at all.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubcategoryModelCollector(
    private val placesViewModel: AroundMeWithPlacesViewModel
) : FlowCollector<AroundMeSubcategoryModel?> {
    override suspend fun emit(value: AroundMeSubcategoryModel?) {
        collectModel(value)
    }

    private suspend fun collectModel(model: AroundMeSubcategoryModel?) {
        model?.let { placesViewModel.updateSubcategory(it) }
    }
}
