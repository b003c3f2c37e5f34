/*
 * Binds one place model to a click callback so it can be called with no arguments; each call
 * passes the model captured at construction.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel

internal class PlaceClickAction(
    private val onPlaceClick: (AroundMePlaceModel) -> Unit,
    private val model: AroundMePlaceModel
) : () -> Unit {
    override fun invoke() = invokePlaceCallback()

    private fun invokePlaceCallback() {
        onPlaceClick(model)
    }
}
