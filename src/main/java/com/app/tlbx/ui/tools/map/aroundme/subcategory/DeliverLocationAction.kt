/*
 * Reads the current location through locationOf and passes it to onLocation only when it is
 * non-null; otherwise the action does nothing.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.runtime.State
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel

internal class DeliverLocationAction(
    private val locationState: State<AroundMeLocationDomainModel?>,
    private val onLocation: (AroundMeLocationDomainModel) -> Unit
) : () -> Unit {
    override fun invoke() = deliverLocation()

    private fun deliverLocation() {
        locationOf(locationState)?.let(onLocation)
    }
}
