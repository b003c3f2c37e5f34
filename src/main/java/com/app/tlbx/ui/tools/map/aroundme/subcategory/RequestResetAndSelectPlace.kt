/*
 * Asks the location view model for its default location, then gives the places view model whatever
 * locationOf reads from the shared state.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.runtime.State
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel

internal class RequestResetAndSelectPlace(
    private val locationViewModel: AroundMeWithLocationViewModel,
    private val locationState: State<AroundMeLocationDomainModel?>,
    private val placesViewModel: AroundMeWithPlacesViewModel
) : () -> Unit {
    override fun invoke() = resetAndSelectPlace()

    private fun resetAndSelectPlace() {
        locationViewModel.requestDefaultLocation()
        // The state is read right after the request, so it holds whatever value is current then; a
        // null result leaves the places view model untouched.
        locationOf(locationState)?.let { placesViewModel.updateLocation(it) }
    }
}
