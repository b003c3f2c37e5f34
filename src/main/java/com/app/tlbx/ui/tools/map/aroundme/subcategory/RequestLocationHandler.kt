/*
 * Takes a device Location and passes it on twice. The location view model gets it as is, and the
 * places view model gets it mapped to a domain model.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import android.location.Location
import com.app.tlbx.domain.model.resource.ResourceModel
import mapper.AroundMeLocationMapper

internal class RequestLocationHandler(
    private val locationViewModel: AroundMeWithLocationViewModel,
    private val placesViewModel: AroundMeWithPlacesViewModel
) : (Location) -> Unit {
    override fun invoke(p1: Location) = handleLocation(p1)

    private fun handleLocation(location: Location) {
        locationViewModel.onLocationReceived(location)
        // The same resource id is given for both resource arguments of the mapper, and the mapped
        // result goes straight to updateLocation.
        placesViewModel.updateLocation(
            AroundMeLocationMapper.toDomainModel(
                location,
                ResourceModel.Id(2132017581),
                ResourceModel.Id(2132017581)
            )
        )
    }
}
