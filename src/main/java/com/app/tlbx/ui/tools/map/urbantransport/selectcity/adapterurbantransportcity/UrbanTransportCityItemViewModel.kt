package com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity

import androidx.databinding.ObservableField
import app.seldanex.SeldaNexCityLocalizedModel

/** One city row of the city sheet: its name and whether it is the one picked (ItemSeldaNexCityBindingImpl reads both). */
class UrbanTransportCityItemViewModel(city: SeldaNexCityLocalizedModel, selected: Boolean) {
    val title = ObservableField(city.name)
    val isItemSelected = ObservableField(selected)
}
