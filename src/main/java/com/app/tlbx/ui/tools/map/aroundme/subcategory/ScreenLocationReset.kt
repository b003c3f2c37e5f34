/*
 * Only asks the location view model for its default location; the places view model is not
 * touched.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal class ScreenLocationReset(
    private val locationViewModel: AroundMeWithLocationViewModel
) : () -> Unit {
    override fun invoke() = resetLocation()

    private fun resetLocation() {
        locationViewModel.requestDefaultLocation()
    }
}
