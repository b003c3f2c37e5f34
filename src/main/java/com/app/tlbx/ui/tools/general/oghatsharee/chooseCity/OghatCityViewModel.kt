package com.app.tlbx.ui.tools.general.oghatsharee.chooseCity

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.oghatsharee.CityLocationItem

/** A row of the city sheet: the city's name; a tap chooses it. */
class OghatCityViewModel(private val city: CityLocationItem, private val onClick: (CityLocationItem) -> Unit) {
    val title = ObservableField(city.shahr)

    fun onCityClick() = onClick(city)
}
