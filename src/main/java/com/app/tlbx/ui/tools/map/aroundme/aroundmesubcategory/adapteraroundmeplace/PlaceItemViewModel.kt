package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace

import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import java.util.Locale

/**
 * What one row of the places list shows (item_around_me_place binds it): the place's name, address and
 * distance from the chosen location. AroundMePlaceAdapter makes one per row.
 */
class PlaceItemViewModel(place: AroundMePlaceModel) {
    val name: String = place.name
    val address: String = place.address

    /** The distance the server measured, in meters under a kilometer, else in kilometers. */
    val distance: String = if (place.distance < 1000) String.format(Locale.US, "%.0f m", place.distance)
    else String.format(Locale.US, "%.1f km", place.distance / 1000)
}
