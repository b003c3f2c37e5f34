/*
 * Writes the indexed location's name to the address-line holder. An empty list is skipped, but
 * otherwise index must be in range.
 */
package com.app.tlbx.ui.tools.store.address

import com.app.tlbx.domain.model.store.LocationResultModel
import l0.Q_2

internal fun applyFirstLocationToAddressLine(locations: List<LocationResultModel>, index: Int, state: Q_2<String>){
    if(locations.isNotEmpty()){
        StoreAddressTimeFragment.writeAddressLine(state, locations[index].name.toString())
    }
}
