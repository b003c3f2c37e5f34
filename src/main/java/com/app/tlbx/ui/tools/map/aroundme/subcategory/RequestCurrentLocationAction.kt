/*
 * Starts a location request through LocationHelper and supplies two callbacks. The one passed as
 * onLocationReceived feeds the fix to both view models. The one passed as onDefaultLocation asks
 * for the default location and then reads the shared state. New handler objects are built on every
 * invocation, so no state is kept between requests.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.runtime.State
import com.app.tlbx.core.helpers.location.LocationHelper
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel

internal class RequestCurrentLocationAction(
    private val locationHelper: LocationHelper,
    private val locationViewModel: AroundMeWithLocationViewModel,
    private val placesViewModel: AroundMeWithPlacesViewModel,
    private val locationState: State<AroundMeLocationDomainModel?>
) : () -> Unit {
    override fun invoke() = requestCurrentLocation()

    private fun requestCurrentLocation() {
        locationHelper.requestLocation(
            onLocationReceived = RequestLocationHandler(
                locationViewModel = locationViewModel,
                placesViewModel = placesViewModel
            ),
            onDefaultLocation = RequestResetAndSelectPlace(
                locationViewModel = locationViewModel,
                locationState = locationState,
                placesViewModel = placesViewModel
            )
        )
    }
}
